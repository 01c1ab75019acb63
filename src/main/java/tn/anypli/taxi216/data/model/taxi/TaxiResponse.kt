/*
 * Wraps the list of taxis read from the JSON key taxis.
 */
package tn.anypli.taxi216.data.model.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxiResponse(
    @Json(name = "taxis") val data: List<Taxi>
)
