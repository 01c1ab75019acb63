/*
 * Holds a price quote read from JSON: four required integers, plus a reservation token that may be
 * absent or null.
 */
package tn.anypli.taxi216.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceResponse(
    @Json(name = "cost") val price: Int,
    @Json(name = "commission") val commission: Int,
    @Json(name = "commission_id") val commissionId: Int,
    @Json(name = "promotion_id") val promotionId: Int,
    @Json(name = "reservation_token") val reservationToken: String?
)
