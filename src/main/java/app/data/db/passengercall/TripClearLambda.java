package app.data.db.passengercall;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class TripClearLambda implements Callable<Unit> {
    public final TripState dao;

    public TripClearLambda(TripState tripState) {
        this.dao = tripState;
    }

    @Override
    public Unit call() throws Exception {
        // The statement is obtained before beginTransaction(). setTransactionSuccessful() runs only on success, and endTransaction() runs on both
        // paths.
        SupportSQLiteStatement statement = this.dao.clearStatement.acquire();
        this.dao.database.beginTransaction();
        Unit unit;
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            unit = Unit.INSTANCE;
        } catch (Throwable th) {
            // On failure endTransaction() runs before the statement is handed back and the exception is
            // rethrown.
            this.dao.database.endTransaction();
            this.dao.clearStatement.release(statement);
            throw th;
        }
        this.dao.database.endTransaction();
        this.dao.clearStatement.release(statement);
        return unit;
    }
}
