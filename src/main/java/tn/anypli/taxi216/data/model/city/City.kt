/*
 * Holds one city record read from JSON through Moshi, with its bounding-box corner coordinates
 * kept as strings.
 */
package tn.anypli.taxi216.data.model.city

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class City(
    @Json(name = "available") val available: Int,
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "north_east_lat") val northEastLat: String,
    @Json(name = "north_east_lng") val northEastLng: String,
    @Json(name = "south_west_lat") val southWestLat: String,
    @Json(name = "south_west_lng") val southWestLng: String
) {
    /**
     * Only the name is rendered, so the id, availability and coordinates never appear in the
     * string form.
     */
    override fun toString(): String {
        return name
    }
}
