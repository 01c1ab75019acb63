/*
 * Holds one page of bonus details with its page number, and hasNextPage is true exactly when a
 * next-page URL is present.
 */
package tn.anypli.taxi216.data.model.bonus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BonusDetailsResponse(
    @Json(name = "current_page")
    val currentPage: Int,
    @Json(name = "data")
    val data: List<BonusDetails>,
    @Json(name = "next_page_url")
    val nextPageUrl: String?
){
    fun hasNextPage():Boolean = nextPageUrl != null
}
