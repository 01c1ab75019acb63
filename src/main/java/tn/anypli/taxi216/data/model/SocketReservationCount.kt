/*
 * count is a non-null Int inside a nullable data, so readers check data first.
 */
package tn.anypli.taxi216.data.model

import com.squareup.moshi.Json

/**
 * Socket payload with the city's open reservation count: {"data":{"count":n}}.
 */
data class SocketReservationCount(@Json(name = "data") val data: Count?) {
    data class Count(@Json(name = "count") val count: Int)
}
