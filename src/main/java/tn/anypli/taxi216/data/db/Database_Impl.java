/*
 * Implements the Room database by hand. It opens SQLite through the configured helper factory,
 * creates the single passangerCalls table on first open, tracks invalidation for that table and
 * lazily builds one TripState as the DAO. RoomOpenHelper checks IDENTITY_HASH against the value
 * stored in the room master table when the file is opened, and a stored value that differs makes
 * the open fail.
 */
package tn.anypli.taxi216.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.data.db.passengercall.PassengerCallDao;
import app.data.db.passengercall.TripState;

/**
 * What Room's compiler would generate for Database: schema version 1 with the passangerCalls
 * table (telNumber is the key), and TripState as the DAO.
 */
public final class Database_Impl extends Database {
    private static final String IDENTITY_HASH = "passangerCalls-1";

    private volatile TripState passengerCallDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 is the schema version; a file at another version goes through Room's
        // migration handling.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `passangerCalls` (`telNumber` TEXT NOT NULL, `name` TEXT, "
                        + "`imageUrl` TEXT, `startLatitude` TEXT, `startLongitude` TEXT, `endLatitude` TEXT, "
                        + "`endLongitude` TEXT, `idReservation` TEXT NOT NULL, `id` TEXT, `wayPoint` TEXT, "
                        + "`isCurrent` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, PRIMARY KEY(`telNumber`))");
                // Creating and filling the master table records the identity hash that later opens
                // compare against.
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `passangerCalls`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Storing the handle and starting the tracker on open lets observers of
                // passangerCalls be told about later writes.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Empty shadow-table and view maps, so only passangerCalls itself is tracked.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), "passangerCalls");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed in the builder.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `passangerCalls`");
            setTransactionSuccessful();
        } finally {
            // Ending in finally rolls the delete back when setTransactionSuccessful was not
            // reached.
            endTransaction();
        }
    }

    @Override
    public PassengerCallDao passengerCallDao() {
        // Double-checked locking on the volatile field gives one TripState per database, built on
        // the first call and visible to every thread once assigned.
        if (passengerCallDao == null) {
            synchronized (this) {
                if (passengerCallDao == null) {
                    passengerCallDao = new TripState(this);
                }
            }
        }
        return passengerCallDao;
    }
}
