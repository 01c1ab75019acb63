/*
 * Builds the Room statements for the passangerCalls table around one RoomDatabase and exposes them
 * as public fields for the callables in this package. TripSendLambda uses deletionAdapter to
 * remove rows keyed by telNumber, TripClearLambda acquires clearStatement to empty the table, and
 * TripStateQuery reads rows through the same database. The insertion and update adapters are also
 * built in the constructor. Each adapter's bind() fills placeholders in the order of the columns
 * named by its createQuery(), so the two must change together.
 */
package app.data.db.passengercall;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import tn.anypli.taxi216.data.model.PassengerCall;

public final class TripState implements PassengerCallDao {
    /**
     * Shared with every callable in this package, which open and end transactions and run queries
     * on it directly.
     */
    public final RoomDatabase database;
    /**
     * Binds only telNumber, so two calls with the same telNumber delete the same rows whatever
     * their other fields hold.
     */
    public final EntityDeletionOrUpdateAdapter<PassengerCall> deletionAdapter;
    /**
     * Statement with no placeholders. Its acquire() and release() must pair, as TripClearLambda
     * does on both the success and failure paths.
     */
    public final SharedSQLiteStatement clearStatement;

    public RoomDatabase getDb() {
        return database;
    }

    public TripState(RoomDatabase database) {
        this.database = database;
        // insertion adapter, built but not kept
        new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                // Bind positions 1 to 12 follow the column list in createQuery(). Each nullable
                // string binds NULL rather than a string when absent.
                PassengerCall passengerCall = (PassengerCall) entity;
                if (passengerCall.getTelNumber() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, passengerCall.getTelNumber());
                }
                if (passengerCall.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, passengerCall.getName());
                }
                if (passengerCall.getImageUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, passengerCall.getImageUrl());
                }
                if (passengerCall.getStartLatitude() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, passengerCall.getStartLatitude());
                }
                if (passengerCall.getStartLongitude() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, passengerCall.getStartLongitude());
                }
                if (passengerCall.getEndLatitude() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, passengerCall.getEndLatitude());
                }
                if (passengerCall.getEndLongitude() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, passengerCall.getEndLongitude());
                }
                if (passengerCall.getIdReservation() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, passengerCall.getIdReservation());
                }
                if (passengerCall.getId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, passengerCall.getId());
                }
                if (passengerCall.getWayPoint() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, passengerCall.getWayPoint());
                }
                // Booleans are stored as integers: true binds 1 and false binds 0, which
                // TripStateQuery turns back into booleans with != 0.
                statement.bindLong(11, passengerCall.isCurrent() ? 1 : 0);
                statement.bindLong(12, passengerCall.isNew() ? 1 : 0);
            }

            @Override
            public String createQuery() {
                // OR REPLACE means a row that conflicts with an existing one on a unique or
                // primary key is replaced by the new one instead of the insert failing.
                return "INSERT OR REPLACE INTO `passangerCalls` (`telNumber`,`name`,`imageUrl`,`startLatitude`,`startLongitude`,`endLatitude`,`endLongitude`,`idReservation`,`id`,`wayPoint`,`isCurrent`,`isNew`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                // The DELETE has a single placeholder, so only telNumber is bound.
                PassengerCall passengerCall = (PassengerCall) entity;
                if (passengerCall.getTelNumber() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, passengerCall.getTelNumber());
                }
            }

            @Override
            public String createQuery() {
                // Every row sharing the bound telNumber is deleted, so duplicates of one telNumber
                // all go at once.
                return "DELETE FROM `passangerCalls` WHERE `telNumber` = ?";
            }
        };
        // update adapter, built but not kept
        new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                PassengerCall passengerCall = (PassengerCall) entity;
                if (passengerCall.getTelNumber() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, passengerCall.getTelNumber());
                }
                if (passengerCall.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, passengerCall.getName());
                }
                if (passengerCall.getImageUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, passengerCall.getImageUrl());
                }
                if (passengerCall.getStartLatitude() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, passengerCall.getStartLatitude());
                }
                if (passengerCall.getStartLongitude() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, passengerCall.getStartLongitude());
                }
                if (passengerCall.getEndLatitude() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, passengerCall.getEndLatitude());
                }
                if (passengerCall.getEndLongitude() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, passengerCall.getEndLongitude());
                }
                if (passengerCall.getIdReservation() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, passengerCall.getIdReservation());
                }
                if (passengerCall.getId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, passengerCall.getId());
                }
                if (passengerCall.getWayPoint() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, passengerCall.getWayPoint());
                }
                // Same 1/0 encoding as the insert adapter.
                statement.bindLong(11, passengerCall.isCurrent() ? 1 : 0);
                statement.bindLong(12, passengerCall.isNew() ? 1 : 0);
                // Placeholder 13 feeds the WHERE clause with the same telNumber bound at 1, so the
                // matching row keeps its telNumber and every other column is overwritten. For
                // example, a call with telNumber "123" and isNew false sets isNew to 0 only on the
                // row whose telNumber is "123".
                if (passengerCall.getTelNumber() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, passengerCall.getTelNumber());
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation during the update fail the statement and
                // undo its changes, rather than replace or skip rows.
                return "UPDATE OR ABORT `passangerCalls` SET `telNumber` = ?,`name` = ?,`imageUrl` = ?,`startLatitude` = ?,`startLongitude` = ?,`endLatitude` = ?,`endLongitude` = ?,`idReservation` = ?,`id` = ?,`wayPoint` = ?,`isCurrent` = ?,`isNew` = ? WHERE `telNumber` = ?";
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // With no WHERE clause, running this removes all rows. On an empty table it
                // succeeds and changes nothing.
                return "DELETE from passangerCalls";
            }
        };
    }
}
