/*
 * Models one page of trips from a paginated JSON response; the trip list is required, while the
 * paging fields may be absent.
 */
package tn.anypli.taxi216.data.model.trip

import com.squareup.moshi.Json

data class TripsResponse(


        @Json(name = "current_page")
        val currentPage: Int?,

        @Json(name = "data")
        val data: List<TripData>,

        @Json(name = "from")
        val from: Int?,

        @Json(name = "per_page")
        val perPage: Int?,

        @Json(name = "to")
        val to: Int?,

        @Json(name = "next_page_url")
        val nextPageUrl: String?


) {
    fun hasNextPage() = nextPageUrl != null
}
