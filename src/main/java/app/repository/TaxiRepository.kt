/*
 * Declares the taxi-side suspend calls, most of them with nullable results. It also declares
 * taxiStatusFlag, a plain read-write Int property that callers can use without a coroutine.
 */
package app.repository

import android.location.Location

import tn.anypli.taxi216.data.model.GlobalResponse
import tn.anypli.taxi216.data.model.account.AccountResponse
import tn.anypli.taxi216.data.model.event.EventResponse
import tn.anypli.taxi216.data.model.google.DirectionResults
import tn.anypli.taxi216.data.model.hotspot.HotspotResponse
import tn.anypli.taxi216.data.model.location.LocationResponse
import tn.anypli.taxi216.data.model.taxi.TaxiResponse

interface TaxiRepository {
    /**
     * location is nullable in the signature, but TaxiRepositoryImpl dereferences it with !!, so
     * callers must pass a non-null Location.
     */
    suspend fun sendLocation(location: Location?): LocationResponse?

    suspend fun getGlobalData(isOnline: Int): GlobalResponse?

    suspend fun getDirections(parameters: String?): DirectionResults?

    suspend fun getHotspot(id: String?): HotspotResponse?

    var taxiStatusFlag: Int

    suspend fun getEvents(): EventResponse?

    suspend fun getTaxi(): TaxiResponse?

    suspend fun getAccountState(): AccountResponse?
}
