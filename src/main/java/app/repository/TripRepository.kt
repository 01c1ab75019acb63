/*
 * Declares the trip lifecycle calls for creating, pricing, confirming, starting, updating, ending,
 * cancelling, rating and reporting trips, along with reservations and trip lists. Four default
 * methods add no behaviour of their own, and each forwards its arguments in order to another
 * member. An implementation serves them by implementing the target, and changing a target's
 * parameters changes what those wrappers send.
 */
package app.repository

import com.google.android.gms.maps.model.LatLng

import tn.anypli.taxi216.data.model.GlobalResponse
import tn.anypli.taxi216.data.model.PriceResponse
import tn.anypli.taxi216.data.model.reason.ReasonResponse
import tn.anypli.taxi216.data.model.trip.TripArrivedDestinationResult
import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216.data.model.trip.TripReservationFinishedResult
import tn.anypli.taxi216.data.model.trip.TripsResponse

interface TripRepository {
    /**
     * cancelTrip(tripId, reasonId, lat, lng) lands here, with reasonId arriving as confirmed, lat
     * as paymentType and lng as info.
     */
    suspend fun confirmTrip(tripId: Int, confirmed: Int, paymentType: String?, info: String?)

    /**
     * updateTripRoute passes reservationId as type and confirmation as status, so refusing a route
     * for reservation 7 becomes updateTrip(7, 0, trip).
     */
    suspend fun updateTrip(
        type: Int,
        status: Int,
        tripData: TripData
    )

    /** Route-change answer (1 accept, 0 refuse); same call as updateTrip. */
    suspend fun updateTripRoute(reservationId: Int, confirmation: Int, trip: TripData) = updateTrip(reservationId, confirmation, trip)

    suspend fun createTrip(
        method: Int,
        from: LatLng,
        to: LatLng,
        via1: LatLng?,
        via2: LatLng?,
        orderType: Int?,
        checkPremiumUser: String?,
        cardField: String?,
        appType: String?,
        appComment: String?,
        appName: String?,
        authScheme: String?,
        clientId: Int?,
        clientSecret: Int?,
        codeVerifier: String?  ): GlobalResponse?

    suspend fun getTrips(page: Int, state: Int?, limit: Int, trip_id: Int? = null): TripsResponse

    /**
     * The five-argument createTrip forwards here: tripId becomes type, estimatedTime becomes
     * value, distance becomes type1, startLat becomes unit and startLng becomes countryCode.
     */
    suspend fun rateTrip(type: Int, value: String?, type1: String?, unit: String?, countryCode: String?)

    /** Starts a later trip: estimated time and distance to the pickup, current position; same call as rateTrip. */
    suspend fun createTrip(tripId: Int, estimatedTime: String?, distance: String?, startLat: String?, startLng: String?) =
        rateTrip(tripId, estimatedTime, distance, startLat, startLng)

    /**
     * The two cancelTrip overloads differ only in their second parameter. A String typeTap selects
     * this one, and an Int reasonId selects the default that calls confirmTrip.
     */
    suspend fun cancelTrip(
        tripId: Int,
        typeTap: String,
        time: String?,
        paymentCode: String?
    )

    suspend fun reportTrip(
        type: Int,
        commentaireAdditionel: String?,
        s: String?
    )

    /** Cancels with a listed reason's id; same call as confirmTrip. */
    suspend fun cancelTrip(tripId: Int, reasonId: Int, lat: String?, lng: String?) = confirmTrip(tripId, reasonId, lat, lng)

    suspend fun sendTripMessage(centerType: Int, comment: String)

    suspend fun endTrip(apn: Int)

    suspend fun getPrice(
        from: String?,
        to: String?,
        status: Int,
        viaLat: Double,
        viaLng: Double,
        idDayName: String?,
        km: Int?,
        minute: Int?,
        idTuto: String?,
        viaLat2: Double,
        viaLng2: Double,
        lat: Double?,
        long: Double?,
        pickupLat: Double?,
        pickupLng: Double? ): PriceResponse?

    suspend fun finishReservation(
        idUser: Int,
        payment: Int,
        cityName: String?,
        latLng: String?
    ): TripReservationFinishedResult

    suspend fun cancelReservation(idRes: Int)

    suspend fun arriveAtPickup(apn: Int)

    /**
     * deleteTripOnDecline calls this with the same id, so one implementation serves both.
     */
    suspend fun startTrip(id: Int)

    /** Declines an offered reservation; same call as startTrip. */
    suspend fun deleteTripOnDecline(id: Int) = startTrip(id)

    suspend fun getArrivedDestination(apn: Int): TripArrivedDestinationResult?

    suspend fun getDestinationArrival(reservationId: Int): TripArrivedDestinationResult?

    suspend fun getTripStatus(): Int

    suspend fun getCancelReasons(): ReasonResponse
}
