package app.data.db.passengercall;

import a1.x.l;

import android.database.Cursor;

import java.util.concurrent.Callable;

import tn.anypli.taxi216.data.model.PassengerCall;

/**
 * Runs the stored query and maps at most one row to a PassengerCall. An empty result returns null.
 */
public class TripStateQuery implements Callable<PassengerCall> {
    public final l query;
    public final TripState dao;

    public TripStateQuery(TripState tripState, l query) {
        this.dao = tripState;
        this.query = query;
    }

    @Override
    public PassengerCall call() throws Exception {
        PassengerCall passengerCall = null;
        Cursor cursor = a1.x.r.b.a(this.dao.database, this.query, false, null);
        try {
            int telNumberIndex = z0.a.a.a.a.a(cursor, "telNumber");
            int nameIndex = z0.a.a.a.a.a(cursor, "name");
            int imageUrlIndex = z0.a.a.a.a.a(cursor, "imageUrl");
            int startLatitudeIndex = z0.a.a.a.a.a(cursor, "startLatitude");
            int startLongitudeIndex = z0.a.a.a.a.a(cursor, "startLongitude");
            int endLatitudeIndex = z0.a.a.a.a.a(cursor, "endLatitude");
            int endLongitudeIndex = z0.a.a.a.a.a(cursor, "endLongitude");
            int idReservationIndex = z0.a.a.a.a.a(cursor, "idReservation");
            int idIndex = z0.a.a.a.a.a(cursor, "id");
            int wayPointIndex = z0.a.a.a.a.a(cursor, "wayPoint");
            int isCurrentIndex = z0.a.a.a.a.a(cursor, "isCurrent");
            int isNewIndex = z0.a.a.a.a.a(cursor, "isNew");
            // Only the first row is read, and any further rows are ignored.
            if (cursor.moveToFirst()) {
                String telNumber = cursor.getString(telNumberIndex);
                String name = cursor.getString(nameIndex);
                String imageUrl = cursor.getString(imageUrlIndex);
                String startLatitude = cursor.getString(startLatitudeIndex);
                String startLongitude = cursor.getString(startLongitudeIndex);
                String endLatitude = cursor.getString(endLatitudeIndex);
                String endLongitude = cursor.getString(endLongitudeIndex);
                String idReservation = cursor.getString(idReservationIndex);
                String id = cursor.getString(idIndex);
                String wayPoint = cursor.getString(wayPointIndex);
                // Flags are stored as integers. Any non-zero value reads as true, and 0 reads as
                // false.
                boolean isCurrent = cursor.getInt(isCurrentIndex) != 0;
                boolean isNew = cursor.getInt(isNewIndex) != 0;
                passengerCall = new PassengerCall(telNumber, name, imageUrl, startLatitude, startLongitude, endLatitude, endLongitude, idReservation, id, wayPoint, isCurrent, isNew);
            }
            return passengerCall;
        } finally {
            // Runs on success and on exception alike, so the cursor is never left open after
            // call() ends.
            cursor.close();
            this.query.b();
        }
    }
}
