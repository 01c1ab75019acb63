/*
 * Deletes one passenger call row, matched by its telNumber, through the deletion adapter held by
 * TripState, inside a database transaction. It returns Unit so the work can run as a Callable from
 * Kotlin.
 */
package app.data.db.passengercall;

import androidx.room.EntityDeletionOrUpdateAdapter;

import java.util.concurrent.Callable;

import tn.anypli.taxi216.data.model.PassengerCall;

import kotlin.Unit;

public class TripSendLambda implements Callable<Unit> {
    public final TripState dao;
    public final PassengerCall passengerCall;

    public TripSendLambda(TripState tripState, PassengerCall passengerCall) {
        this.dao = tripState;
        this.passengerCall = passengerCall;
    }

    @Override
    public Unit call() throws Exception {
        // setTransactionSuccessful() is reached only after a successful delete. The finally block runs endTransaction() whether the
        // delete succeeds or throws.
        this.dao.database.beginTransaction();
        try {
            EntityDeletionOrUpdateAdapter deletionAdapter = this.dao.deletionAdapter;
            PassengerCall passengerCall = this.passengerCall;
            // handle() binds telNumber and runs the DELETE, and the count of removed rows is not
            // kept. A call whose telNumber is null binds NULL and removes no row.
            deletionAdapter.handle(passengerCall);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
