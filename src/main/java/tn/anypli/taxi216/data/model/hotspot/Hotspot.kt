/*
 * Holds one hotspot parsed from JSON: latitude, longitude and radius as strings, and the
 * "reservations" count as an Int.
 */
package tn.anypli.taxi216.data.model.hotspot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Hotspot(
    @Json(name = "lat")
    val lat: String,
    @Json(name = "lng")
    val lng: String,
    @Json(name = "radius")
    val radius: String,
    @Json(name = "reservations")
    val reservation: Int
)
