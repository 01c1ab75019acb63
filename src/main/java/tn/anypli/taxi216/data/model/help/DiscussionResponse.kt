/*
 * Models one page of a paginated message list from JSON; hasNextPage is true only when a next-page
 * URL came back.
 */
package tn.anypli.taxi216.data.model.help

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscussionResponse(
    @Json(name = "current_page") val currentPage: Int?,
    @Json(name = "data") val data: List<Message>,
    @Json(name = "next_page_url") val nextPageUrl: String?
) {
    fun hasNextPage(): Boolean = nextPageUrl != null
}
