/*
 * Holds one page of billed trips, and paging ends when the next page URL is null.
 */
package tn.anypli.taxi216.data.model.billing

import com.squareup.moshi.Json
import tn.anypli.taxi216.data.model.trip.BillingTrip

data class BillingResponse(
    @Json(name = "total_to_pay") val totalPrice: String = "",
    @Json(name = "data") val data: List<BillingTrip>,
    @Json(name = "next_page_url") val nextPageUrl: String?
) {
    fun hasNextPage(): Boolean {
        return nextPageUrl != null
    }
}
