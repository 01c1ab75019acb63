/*
 * Room database declaration that exposes one DAO; Database_Impl supplies its concrete
 * implementation.
 */
package tn.anypli.taxi216.data.db

import androidx.room.RoomDatabase
import app.data.db.passengercall.PassengerCallDao

/**
 * The app's Room database (file "database_taxi"). Room.databaseBuilder loads Database_Impl beside it.
 */
abstract class Database : RoomDatabase() {
    abstract fun passengerCallDao(): PassengerCallDao
}
