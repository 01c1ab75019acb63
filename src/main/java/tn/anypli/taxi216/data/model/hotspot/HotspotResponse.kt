/*
 * Wraps the list of Hotspot objects found under the JSON "hotspots" key.
 */
package tn.anypli.taxi216.data.model.hotspot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class HotspotResponse(
    @Json(name = "hotspots")
    val data: List<Hotspot>
)
