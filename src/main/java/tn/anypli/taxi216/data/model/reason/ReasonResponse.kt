/*
 * Wraps the JSON "reasons" array as a list of Reason entries.
 */
package tn.anypli.taxi216.data.model.reason

import com.squareup.moshi.Json

data class ReasonResponse(
    @Json(name = "reasons")
    val list: List<Reason>
)
