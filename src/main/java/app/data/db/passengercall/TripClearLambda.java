package app.data.db.passengercall;

import a1.a0.a.f.f_2;
import a1.x.n;

import java.util.concurrent.Callable;

import y.o;

public class TripClearLambda implements Callable<o> {
    public final TripState dao;

    public TripClearLambda(TripState tripState) {
        this.dao = tripState;
    }

    @Override
    public o call() throws Exception {
        // The statement is obtained before c(). h() runs only on success, and e() runs on both
        // paths.
        f_2 statement = this.dao.clearStatement.a();
        this.dao.database.c();
        o unit;
        try {
            statement.a();
            this.dao.database.h();
            unit = o.a;
        } catch (Throwable th) {
            // On failure e() runs before the statement is handed back and the exception is
            // rethrown.
            this.dao.database.e();
            this.dao.clearStatement.a(statement);
            throw th;
        }
        this.dao.database.e();
        // hand the cached statement back to the shared statement
        n clearStatement = this.dao.clearStatement;
        if (statement == clearStatement.c) {
            clearStatement.a.set(false);
        }
        return unit;
    }
}
