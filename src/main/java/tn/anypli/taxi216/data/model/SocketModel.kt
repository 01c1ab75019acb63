/*
 * Both wrapper levels are nullable, so readers must check data and then reservation before they
 * reach the page.
 */
package tn.anypli.taxi216.data.model

import com.squareup.moshi.Json
import tn.anypli.taxi216.data.model.trip.TripsResponse

/**
 * Socket payload with offered reservations: {"data":{"reservation":{…page…}}}.
 */
data class SocketModel(@Json(name = "data") val data: Reservations?) {
    data class Reservations(@Json(name = "reservation") val reservation: TripsResponse?)
}
