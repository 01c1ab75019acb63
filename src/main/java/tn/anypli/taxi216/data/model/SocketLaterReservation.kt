package tn.anypli.taxi216.data.model

import com.squareup.moshi.Json

/**
 * Socket payload of a reminder: {"data":{"reservation":{…}}}.
 */
data class SocketLaterReservation(@Json(name = "data") val data: LaterTripData?)
