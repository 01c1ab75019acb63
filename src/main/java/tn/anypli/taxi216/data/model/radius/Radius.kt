/*
 * Holds a minimum and maximum radius, both read from JSON as strings.
 */
package tn.anypli.taxi216.data.model.radius

import com.squareup.moshi.Json

data class Radius(
    @Json(name = "min")
    val min: String,
    @Json(name = "max")
    val max: String
)
