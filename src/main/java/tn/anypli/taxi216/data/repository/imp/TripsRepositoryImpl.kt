/*
 * Forwards each driver trip and reservation operation to the inherited DriverApi client as a
 * single suspend call, either returning the API response or discarding it. The class keeps no
 * state of its own; every method reads only apiClient from BaseRepository and asserts it non-null.
 * Callers must run these methods from a coroutine. The methods do not depend on one another, so
 * they can be called in any order.
 */
package tn.anypli.taxi216.data.repository.imp

import app.base.BaseRepository
import app.driver.alerts.DriverPreferences
import app.network.api.DriverApi
import app.repository.TripRepository
import com.google.android.gms.maps.model.LatLng
import tn.anypli.taxi216.data.db.Database
import tn.anypli.taxi216.data.model.GlobalResponse
import tn.anypli.taxi216.data.model.PriceResponse
import tn.anypli.taxi216.data.model.reason.ReasonResponse
import tn.anypli.taxi216.data.model.trip.TripArrivedDestinationResult
import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216.data.model.trip.TripReservationFinishedResult
import tn.anypli.taxi216.data.model.trip.TripsResponse

/**
 * All three dependencies go to BaseRepository, but the methods here use only apiClient, so the
 * preferences and database are never read in this class; a null apiClient makes any method throw
 * NullPointerException before a request is sent.
 */
class TripsRepositoryImpl(apiClient: DriverApi, sharedPreferences: DriverPreferences, database: Database) :
    BaseRepository(apiClient, sharedPreferences, database), TripRepository {
    /**
     * Sends the id to the API's cancelReminder call and ignores any response.
     */
    override suspend fun endTrip(id: Int) {
        apiClient!!.cancelReminder(id)
    }

    /**
     * Passes the trip id, distance and coordinate strings unchanged and returns the API's result;
     * lat and lng may be null and are forwarded as null.
     */
    override suspend fun finishReservation(
        tripId: Int, distance: Int,
        lat: String?, lng: String?
    ): TripReservationFinishedResult {
        return apiClient!!.finishReservation(tripId, distance, lat, lng)
    }

    override suspend fun cancelReservation(tripId: Int) {
        apiClient!!.confirmLaterReservation(tripId)
    }

    override suspend fun arriveAtPickup(tripId: Int) {
        apiClient!!.confirmReminder(tripId)
    }

    override suspend fun startTrip(id: Int) {
        apiClient!!.declineReservation(id)
    }

    override suspend fun getArrivedDestination(id: Int): TripArrivedDestinationResult {
        return apiClient!!.markDriverArrived(id)
    }

    override suspend fun getDestinationArrival(id: Int): TripArrivedDestinationResult {
        return apiClient!!.startReservation(id)
    }

    /**
     * Returns only the total field of the count response, so a response whose total is 3 yields 3.
     */
    override suspend fun getTripStatus(): Int {
        return apiClient!!.getLaterReservationCount().total
    }

    /**
     * Always asks the API for reasons with the fixed argument 2.
     */
    override suspend fun getCancelReasons(): ReasonResponse {
        return apiClient!!.getReasons(2)
    }

    /**
     * Uses the two-argument cancelReservationWithReason overload, passing the message as its
     * second argument, while cancelTrip below uses the four-argument one.
     */
    override suspend fun sendTripMessage(id: Int, message: String) {
        apiClient!!.cancelReservationWithReason(id, message)
    }

    override suspend fun cancelTrip(reservationId: Int, location: String, reason: String?, type: String?) {
        apiClient!!.cancelReservationWithReason(reservationId, location, reason, type)
    }

    override suspend fun reportTrip(id: Int, message: String?, type: String?) {
        apiClient!!.confirmReservation(id, message, type)
    }

    override suspend fun confirmTrip(reservationId: Int, type: Int, reason: String?, paymentMethod: String?) {
        apiClient!!.cancelReservation(reservationId, type, reason, paymentMethod)
    }

    /**
     * Arguments are positional, so their order must match confirmUpdateReservation's parameter
     * list. Every field except latStart and lngStart is asserted with !!, so one null field throws
     * NullPointerException before any request is made.
     */
    override suspend fun updateTrip(reservationId: Int, type: Int, update: TripData) {
        apiClient!!.confirmUpdateReservation(
            reservationId,
            type,
            update.latStart, update.departure!!, update.latDestination!!, update.lngStart,
            update.wayPoints!!, update.lngDestination!!, update.stopLatTwo!!, update.stopLatThree!!,
            update.stopLngTwo!!, update.stopLngThree!!, update.stopLatOne!!, update.stopLngOne!!,
            update.stopAddressOne!!, update.stopAddressTwo!!, update.stopAddressThree!!,
            update.destination!!, update.price!!, update.nbLuggage!!, update.commission!!,
            update.commissionId!!
        )
    }

    /**
     * Forwards all fifteen values in the same order. Stop-one coordinates are required doubles,
     * while stops two and three may be null.
     */
    override suspend fun getPrice(
        service_id: String?,
        booking_type: String?,
        vehicle_id: Int,
        iniial_latitude: Double,
        iniial_longitude: Double,
        source: String?,
        nb_stops: Int?,
        avoid_bridges: Int?,
        points: String?,
        lat_stop_one: Double,
        long_stop_one: Double,
        lat_stop_two: Double?,
        long_stop_two: Double?,
        lat_stop_three: Double?,
        long_stop_three: Double?

    ): PriceResponse {
        return apiClient!!.estimateCost(
            service_id,
            booking_type,
            vehicle_id,
            iniial_latitude,
            iniial_longitude,
            source,
            nb_stops,
            avoid_bridges,
            points,
            lat_stop_one,
            long_stop_one,
            lat_stop_two,
            long_stop_two,
            lat_stop_three,
            long_stop_three,
        )
    }

    /**
     * Forwards the trip id and the four nullable strings to the API's startTrip call without
     * checking them.
     */
    override suspend fun rateTrip(tripId: Int, startLat: String?, startLng: String?, tripStatus: String?, commissionable: String?) {
        apiClient!!.startTrip(
            tripId,startLat,startLng,tripStatus,commissionable
        )
    }

    /**
     * Example: type 0 with a null status requests history with status 1. A null type, or any value
     * other than 0 and 2, falls to getNewReservations.
     */
    override suspend fun getTrips(id: Int, type: Int?, page: Int, status: Int?): TripsResponse {
        // type 0: history (status defaults to 1), type 2: immediate reservations, otherwise new reservations
        return when (type) {
            0 -> {
                apiClient!!.getReservationsHistory(id, status ?: 1)
            }

            2 -> {
                apiClient!!.getNewImmediateReservations(id)
            }

            else -> {
                apiClient!!.getNewReservations(id)
            }
        }
    }

    /**
     * Each LatLng is turned into latitude and longitude strings with Double.toString, so 36.8
     * becomes "36.8". Missing stop points yield null strings through the safe calls. All other
     * values pass through unchanged, and the API's GlobalResponse is returned.
     */
    override suspend fun createTrip(reservationId: Int,
        departurePoint: LatLng,
        destinationPoint: LatLng,
        stopPoint1: LatLng?,
        stopPoint2: LatLng?,
        packageId: Int?,
        departure: String?,
        destination: String?,
        stops: String?,
        stopAddressOne: String?,
        stopAddressTwo: String?,
        stopAddressThree: String?,
        distance: Int?,
        timeRefDistance: Int?,
        nbPassager: String?
    ): GlobalResponse {
        return apiClient!!.updateReservation(
            reservationId,
            departurePoint.latitude.toString(),
            departurePoint.longitude.toString(),
            destinationPoint.latitude.toString(),
            destinationPoint.longitude.toString(),
            stopPoint1?.latitude?.toString(),
            stopPoint1?.longitude?.toString(),
            stopPoint2?.latitude?.toString(),
            stopPoint2?.longitude?.toString(),
            packageId,
            departure,
            destination,
            stops,
            stopAddressOne,
            stopAddressTwo,
            stopAddressThree,
            distance,
            timeRefDistance,
            nbPassager
        )
    }
}
