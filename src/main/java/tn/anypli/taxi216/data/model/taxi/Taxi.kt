/*
 * Pairs a taxi's numeric id with its location for JSON reading and writing.
 */
package tn.anypli.taxi216.data.model.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Taxi(
    @Json(name = "id") val id: Int,
    @Json(name = "location") val location: TaxiLocation
)
