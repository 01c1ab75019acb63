/*
 * Moshi maps a JSON object holding a radius range and the selected value.
 */
package tn.anypli.taxi216.data.model.radius

import com.squareup.moshi.Json

data class SearchRadiusResponse(
    @Json(name = "radius")
    val radius: Radius,
    @Json(name = "selected")
    val selected: String
)
