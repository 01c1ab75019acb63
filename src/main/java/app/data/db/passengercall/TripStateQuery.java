/*
 * Runs a caller-supplied RoomSQLiteQuery against TripState's database and maps the first row of
 * the result to a PassengerCall. It returns null when the query yields no rows. Column indexes are
 * looked up by name before any row is read.
 */
package app.data.db.passengercall;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import java.util.concurrent.Callable;

import tn.anypli.taxi216.data.model.PassengerCall;

public class TripStateQuery implements Callable<PassengerCall> {
    public final RoomSQLiteQuery query;
    public final TripState dao;

    public TripStateQuery(TripState tripState, RoomSQLiteQuery query) {
        this.dao = tripState;
        this.query = query;
    }

    @Override
    public PassengerCall call() throws Exception {
        PassengerCall passengerCall = null;
        // false skips copying the cursor into memory, and null passes no cancellation signal.
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // getColumnIndexOrThrow throws if the result lacks any of these twelve columns, so a
            // query selecting fewer columns fails here before any row is read.
            int telNumberIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "telNumber");
            int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int imageUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
            int startLatitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "startLatitude");
            int startLongitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "startLongitude");
            int endLatitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "endLatitude");
            int endLongitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "endLongitude");
            int idReservationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "idReservation");
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int wayPointIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "wayPoint");
            int isCurrentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isCurrent");
            int isNewIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isNew");
            // Only the first row is read; for a query matching three rows, the other two are
            // ignored.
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
                // Integer flags map to booleans: 0 gives false, and any other value, such as the 1
                // written by the adapters, gives true.
                boolean isCurrent = cursor.getInt(isCurrentIndex) != 0;
                boolean isNew = cursor.getInt(isNewIndex) != 0;
                passengerCall = new PassengerCall(telNumber, name, imageUrl, startLatitude, startLongitude, endLatitude, endLongitude, idReservation, id, wayPoint, isCurrent, isNew);
            }
            return passengerCall;
        } finally {
            // Closing and then releasing runs alike on the null, value and exception paths.
            // release() hands the query back to Room's pool.
            cursor.close();
            this.query.release();
        }
    }
}
