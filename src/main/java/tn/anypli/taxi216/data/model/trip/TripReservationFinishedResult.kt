/*
 * Holds the four optional integers of a finished reservation, mapped from their JSON keys; only
 * price can be reassigned.
 */
package tn.anypli.taxi216.data.model.trip

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TripReservationFinishedResult(

        @Json(name = "price") var price: Int?,
        @Json(name = "commission") val commission: Int?,
        @Json(name = "price_without_promotion") val priceWithoutPromo: Int?,
        @Json(name = "type") val type: Int?


)
