package tn.anypli.taxi216.data.model

import com.google.android.gms.maps.model.LatLng

/**
 * An edited route of a reservation, from the Directions answer and the route form: sent for a
 * price estimate, then as the reservation update.
 */
data class ReservationData(
    val wayPoints: String,
    val startLocation: LatLng,
    val endLocation: LatLng,
    val codePromotion: String,
    val distance: Int,
    val departure: String,
    val destination: String,
    val trafficMargin: Int,
    val stopLocation: LatLng?,
    val stopAddress: String?,
    val secondStopLocation: LatLng?,
    val secondStopAddress: String?,
    val nbLuggage: String?
)
