/*
 * Pairs a JSON reason id and text with a mutable isSelected flag, false by default.
 */
package tn.anypli.taxi216.data.model.reason

import com.squareup.moshi.Json

data class Reason(
    @Json(name = "id")
    val id: Int,
    @Json(name = "reason")
    val value: String,
    var isSelected: Boolean = false
)
