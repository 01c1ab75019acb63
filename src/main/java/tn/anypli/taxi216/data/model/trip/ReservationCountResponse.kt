/*
 * Holds the reservation count read from a response's "total" field.
 */
package tn.anypli.taxi216.data.model.trip

import com.squareup.moshi.Json

data class ReservationCountResponse(
    @Json(name = "total")
    val total: Int
)
