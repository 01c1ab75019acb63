package tn.anypli.taxi216.data.model.google

import com.squareup.moshi.Json

/**
 * A Directions web service answer; only the routes are read.
 */
data class DirectionResults(
    @Json(name = "routes") val routes: List<Route>
)
