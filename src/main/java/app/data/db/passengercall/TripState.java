package app.data.db.passengercall;

import a1.a0.a.f.f_2;
import a1.x.d;
import a1.x.e;
import a1.x.j;
import a1.x.n;

import tn.anypli.taxi216.data.model.PassengerCall;

/**
 * Holds the statements for the passangerCalls table. Every SQL string here uses that exact table
 * name, and the column names must match the names the query reads.
 */
public final class TripState implements PassengerCallDao {
    public final j database;
    public final d<PassengerCall> deletionAdapter;
    public final n clearStatement;

    public TripState(j database) {
        this.database = database;
        // insertion adapter, built but not kept
        new e(database) {
            @Override
            public void a(f_2 statement, Object entity) {
                // Parameters 1 to 12 follow the column list of the INSERT below, in the same
                // order. A null string binds SQL NULL instead of failing.
                PassengerCall passengerCall = (PassengerCall) entity;
                if (passengerCall.getTelNumber() == null) {
                    statement.g.bindNull(1);
                } else {
                    statement.g.bindString(1, passengerCall.getTelNumber());
                }
                if (passengerCall.getName() == null) {
                    statement.g.bindNull(2);
                } else {
                    statement.g.bindString(2, passengerCall.getName());
                }
                if (passengerCall.getImageUrl() == null) {
                    statement.g.bindNull(3);
                } else {
                    statement.g.bindString(3, passengerCall.getImageUrl());
                }
                if (passengerCall.getStartLatitude() == null) {
                    statement.g.bindNull(4);
                } else {
                    statement.g.bindString(4, passengerCall.getStartLatitude());
                }
                if (passengerCall.getStartLongitude() == null) {
                    statement.g.bindNull(5);
                } else {
                    statement.g.bindString(5, passengerCall.getStartLongitude());
                }
                if (passengerCall.getEndLatitude() == null) {
                    statement.g.bindNull(6);
                } else {
                    statement.g.bindString(6, passengerCall.getEndLatitude());
                }
                if (passengerCall.getEndLongitude() == null) {
                    statement.g.bindNull(7);
                } else {
                    statement.g.bindString(7, passengerCall.getEndLongitude());
                }
                if (passengerCall.getIdReservation() == null) {
                    statement.g.bindNull(8);
                } else {
                    statement.g.bindString(8, passengerCall.getIdReservation());
                }
                if (passengerCall.getId() == null) {
                    statement.g.bindNull(9);
                } else {
                    statement.g.bindString(9, passengerCall.getId());
                }
                if (passengerCall.getWayPoint() == null) {
                    statement.g.bindNull(10);
                } else {
                    statement.g.bindString(10, passengerCall.getWayPoint());
                }
                // true binds as 1 and false as 0, which the query reads back as non-zero for true.
                statement.g.bindLong(11, passengerCall.isCurrent() ? 1 : 0);
                statement.g.bindLong(12, passengerCall.isNew() ? 1 : 0);
            }

            @Override
            public String b() {
                // With OR REPLACE, a row that conflicts on a unique key is replaced instead of
                // making the insert fail.
                return "INSERT OR REPLACE INTO `passangerCalls` (`telNumber`,`name`,`imageUrl`,`startLatitude`,`startLongitude`,`endLatitude`,`endLongitude`,`idReservation`,`id`,`wayPoint`,`isCurrent`,`isNew`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deletionAdapter = new d(database) {
            @Override
            public void a(f_2 statement, Object entity) {
                // Only telNumber is bound, so rows are matched by phone number alone and the other
                // fields are ignored.
                PassengerCall passengerCall = (PassengerCall) entity;
                if (passengerCall.getTelNumber() == null) {
                    statement.g.bindNull(1);
                } else {
                    statement.g.bindString(1, passengerCall.getTelNumber());
                }
            }

            @Override
            public String b() {
                // If telNumber is null, `= NULL` matches no row, so nothing is deleted.
                return "DELETE FROM `passangerCalls` WHERE `telNumber` = ?";
            }
        };
        // update adapter, built but not kept
        new d(database) {
            @Override
            public void a(f_2 statement, Object entity) {
                // Binds all twelve columns exactly as the insert does, then binds telNumber again
                // as parameter 13 for the WHERE clause.
                PassengerCall passengerCall = (PassengerCall) entity;
                if (passengerCall.getTelNumber() == null) {
                    statement.g.bindNull(1);
                } else {
                    statement.g.bindString(1, passengerCall.getTelNumber());
                }
                if (passengerCall.getName() == null) {
                    statement.g.bindNull(2);
                } else {
                    statement.g.bindString(2, passengerCall.getName());
                }
                if (passengerCall.getImageUrl() == null) {
                    statement.g.bindNull(3);
                } else {
                    statement.g.bindString(3, passengerCall.getImageUrl());
                }
                if (passengerCall.getStartLatitude() == null) {
                    statement.g.bindNull(4);
                } else {
                    statement.g.bindString(4, passengerCall.getStartLatitude());
                }
                if (passengerCall.getStartLongitude() == null) {
                    statement.g.bindNull(5);
                } else {
                    statement.g.bindString(5, passengerCall.getStartLongitude());
                }
                if (passengerCall.getEndLatitude() == null) {
                    statement.g.bindNull(6);
                } else {
                    statement.g.bindString(6, passengerCall.getEndLatitude());
                }
                if (passengerCall.getEndLongitude() == null) {
                    statement.g.bindNull(7);
                } else {
                    statement.g.bindString(7, passengerCall.getEndLongitude());
                }
                if (passengerCall.getIdReservation() == null) {
                    statement.g.bindNull(8);
                } else {
                    statement.g.bindString(8, passengerCall.getIdReservation());
                }
                if (passengerCall.getId() == null) {
                    statement.g.bindNull(9);
                } else {
                    statement.g.bindString(9, passengerCall.getId());
                }
                if (passengerCall.getWayPoint() == null) {
                    statement.g.bindNull(10);
                } else {
                    statement.g.bindString(10, passengerCall.getWayPoint());
                }
                statement.g.bindLong(11, passengerCall.isCurrent() ? 1 : 0);
                statement.g.bindLong(12, passengerCall.isNew() ? 1 : 0);
                // Parameter 13 selects the row. SET writes telNumber from the same value, so an
                // update never changes a row's key.
                if (passengerCall.getTelNumber() == null) {
                    statement.g.bindNull(13);
                } else {
                    statement.g.bindString(13, passengerCall.getTelNumber());
                }
            }

            @Override
            public String b() {
                // With OR ABORT, a constraint conflict stops the statement instead of replacing
                // rows.
                return "UPDATE OR ABORT `passangerCalls` SET `telNumber` = ?,`name` = ?,`imageUrl` = ?,`startLatitude` = ?,`startLongitude` = ?,`endLatitude` = ?,`endLongitude` = ?,`idReservation` = ?,`id` = ?,`wayPoint` = ?,`isCurrent` = ?,`isNew` = ? WHERE `telNumber` = ?";
            }
        };
        this.clearStatement = new n(database) {
            @Override
            public String b() {
                // There is no WHERE clause, so this removes every row in the table.
                return "DELETE from passangerCalls";
            }
        };
    }
}
