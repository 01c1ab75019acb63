/*
 * Holds one page of help entries; hasNextPage reports more pages only when next_page_url is
 * non-null, so a null or absent URL ends paging.
 */
package tn.anypli.taxi216.data.model.help

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HelpResponse(
    @Json(name = "current_page") val currentPage: Int?,
    @Json(name = "data") val data: List<HelpData>,
    @Json(name = "next_page_url") val nextPageUrl: String?
) {
    // Helper to determine if there's a next page
    fun hasNextPage(): Boolean = nextPageUrl != null
}
