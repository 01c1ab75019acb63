/*
 * Holds a taxi position as lat and lng strings, with bearing defaulting to "0.0" when absent.
 */
package tn.anypli.taxi216.data.model.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxiLocation(
    @Json(name = "lat") val lat: String,
    @Json(name = "lng") val lng: String,
    @Json(name = "bearing") val bearing: String? = "0.0",
)
