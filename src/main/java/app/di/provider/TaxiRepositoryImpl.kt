/*
 * Links the taxi's state to the server and to local preferences. Most methods forward to the
 * inherited DriverApi client. sendLocation flattens an Android Location into strings together with
 * the stored taxiId, and taxiStatusFlag keeps a single SharedPreferences entry.
 */
package app.di.provider

import android.location.Location

import app.base.BaseRepository
import app.driver.alerts.DriverPreferences
import app.network.api.DriverApi
import app.repository.TaxiRepository

import tn.anypli.taxi216.data.db.Database
import tn.anypli.taxi216.data.model.GlobalResponse
import tn.anypli.taxi216.data.model.account.AccountResponse
import tn.anypli.taxi216.data.model.event.EventResponse
import tn.anypli.taxi216.data.model.google.DirectionResults
import tn.anypli.taxi216.data.model.hotspot.HotspotResponse
import tn.anypli.taxi216.data.model.location.LocationResponse
import tn.anypli.taxi216.data.model.taxi.TaxiResponse

class TaxiRepositoryImpl(
    apiClient: DriverApi,
    sharedPreferences: DriverPreferences,
    database: Database
) :
    BaseRepository(apiClient, sharedPreferences, database), TaxiRepository {
    override suspend fun sendLocation(location: Location?): LocationResponse {
        // Every field is sent as a String. location!! throws NullPointerException on a null
        // Location, and the fixed literals go out unchanged with every report.
        return apiClient.sendLocation(
            "6",
            location!!.time.toString(),
            location.latitude.toString(),
            location.longitude.toString(),
            "1",
            "1",
            location.accuracy.toString(),
            location.speed.toString(),
            sharedPreferences.user.taxiId,
            location.bearing.toString()
        )
    }

    override suspend fun getGlobalData(isOnline: Int): GlobalResponse {
        return apiClient.updateTaxiState(isOnline)
    }

    override suspend fun getDirections(parameters: String?): DirectionResults {
        // A null parameters string throws NullPointerException before any request is made.
        return apiClient.getDirections(parameters!!)
    }

    override suspend fun getHotspot(id: String?): HotspotResponse {
        return apiClient.getHotspots(id)
    }

    override var taxiStatusFlag: Int
        get() {
            // Returns -1 until a value has been stored under taxi_status_flag.
            return sharedPreferences.sharedPreferences.getInt("taxi_status_flag", -1)
        }
        set(value) {
            // apply() changes the in-memory value at once and writes it to disk in the background.
            sharedPreferences.sharedPreferences.edit()
                .putInt("taxi_status_flag", value)
                .apply()
        }

    override suspend fun getEvents(): EventResponse {
        return apiClient.getEvents()
    }

    override suspend fun getTaxi(): TaxiResponse {
        return apiClient.getTaxis()
    }

    override suspend fun getAccountState(): AccountResponse {
        val forceStateResponse = apiClient.getAccountState()
        // Copy the rating from the server onto the stored user
        val user = sharedPreferences.user
        // The response is fetched first, so a failed call throws before the stored user changes.
        // If the response has no user, the stored rating is set to null.
        user.rating = forceStateResponse.user?.rating
        sharedPreferences.setUser(user)
        return forceStateResponse
    }
}
