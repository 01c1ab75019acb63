/*
 * Stores, clears and reads passenger calls in the local Room database, not over the network. Each
 * method gets the passenger call DAO from the Database and casts it to TripState to reach its
 * database. It then hands a callable to CoroutinesRoom.execute. The two writes run inside a
 * transaction and the read runs outside one.
 */
package app.di.provider

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.base.BaseRepository
import app.data.db.passengercall.TripClearLambda
import app.data.db.passengercall.TripSendLambda
import app.data.db.passengercall.TripState
import app.data.db.passengercall.TripStateQuery
import app.driver.alerts.DriverPreferences
import app.network.api.DriverApi
import app.repository.PassengerCallRepository
import tn.anypli.taxi216.data.db.Database
import tn.anypli.taxi216.data.model.PassengerCall

class PassengerCallRepositoryImpl(
    apiClient: DriverApi,
    sharedPreferences: DriverPreferences,
    database: Database
) :
    BaseRepository(apiClient, sharedPreferences, database), PassengerCallRepository {
    override suspend fun savePassengerCall(passengerCall: PassengerCall?) {
        // The cast throws ClassCastException if the DAO returned is not a TripState.
        val dao = database.passengerCallDao() as TripState
        // Insert runs inside a Room transaction
        CoroutinesRoom.execute(dao.db, true, TripSendLambda(dao, passengerCall))
    }

    override suspend fun clearPassengerCalls() {
        val dao = database.passengerCallDao() as TripState
        CoroutinesRoom.execute(dao.db, true, TripClearLambda(dao))
    }

    override suspend fun getNewPassengerCalls(): PassengerCall? {
        val dao = database.passengerCallDao() as TripState
        // The query has no bind arguments, hence the 0. WHERE isNew keeps the rows whose isNew
        // column is non-zero, because SQLite treats any non-zero value as true.
        val query = RoomSQLiteQuery.acquire(
            "SELECT `passangerCalls`.`telNumber` AS `telNumber`, `passangerCalls`.`name` AS `name`, `passangerCalls`.`imageUrl` AS `imageUrl`, `passangerCalls`.`startLatitude` AS `startLatitude`, `passangerCalls`.`startLongitude` AS `startLongitude`, `passangerCalls`.`endLatitude` AS `endLatitude`, `passangerCalls`.`endLongitude` AS `endLongitude`, `passangerCalls`.`idReservation` AS `idReservation`, `passangerCalls`.`id` AS `id`, `passangerCalls`.`wayPoint` AS `wayPoint`, `passangerCalls`.`isCurrent` AS `isCurrent`, `passangerCalls`.`isNew` AS `isNew` from passangerCalls WHERE isNew",
            0
        )
        // false runs the read outside a transaction, and the PassengerCall returned is whatever
        // TripStateQuery builds from the query's result.
        return CoroutinesRoom.execute(dao.db, false, TripStateQuery(dao, query))
    }
}
