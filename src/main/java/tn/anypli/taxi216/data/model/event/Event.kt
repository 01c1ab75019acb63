/*
 * Holds one event read from JSON through Moshi: position and dates kept as strings, a city id, and
 * an address that alone may be null or absent.
 */
package tn.anypli.taxi216.data.model.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Event(
    @Json(name = "id") val id: Int,
    @Json(name = "lat") val lat: String,
    @Json(name = "lng") val lng: String,
    @Json(name = "address") val address: String?,
    @Json(name = "name") val name: String,
    @Json(name = "start_date") val startDate: String,
    @Json(name = "end_date") val endDate: String,
    @Json(name = "description") val description: String,
    @Json(name = "city_id") val cityId: Int
)
