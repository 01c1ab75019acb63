package app.data.db.passengercall;

import a1.a0.a.f.f_2;
import a1.x.d;

import java.util.concurrent.Callable;

import tn.anypli.taxi216.data.model.PassengerCall;

import y.o;

/**
 * Deletes the one passangerCalls row whose telNumber equals that of the given PassengerCall.
 */
public class TripSendLambda implements Callable<o> {
    public final TripState dao;
    public final PassengerCall passengerCall;

    public TripSendLambda(TripState tripState, PassengerCall passengerCall) {
        this.dao = tripState;
        this.passengerCall = passengerCall;
    }

    @Override
    public o call() throws Exception {
        // h() is reached only after a successful delete. The finally block runs e() whether the
        // delete succeeds or throws.
        this.dao.database.c();
        try {
            d deletionAdapter = this.dao.deletionAdapter;
            PassengerCall passengerCall = this.passengerCall;
            f_2 statement = deletionAdapter.a();
            try {
                deletionAdapter.a(statement, passengerCall);
                statement.a();
            } catch (Throwable th) {
                // On failure the statement goes back to the adapter before the exception is
                // rethrown.
                deletionAdapter.a(statement);
                throw th;
            }
            // hand the cached statement back to the adapter
            if (statement == deletionAdapter.c) {
                deletionAdapter.a.set(false);
            }
            this.dao.database.h();
            return o.a;
        } finally {
            this.dao.database.e();
        }
    }
}
