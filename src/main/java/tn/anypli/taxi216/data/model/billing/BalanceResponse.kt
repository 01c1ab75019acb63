/*
 * Holds one page of balance entries along with the account totals, and a non-null next page URL
 * means more pages follow.
 */
package tn.anypli.taxi216.data.model.billing

import com.squareup.moshi.Json

data class BalanceResponse(
    @Json(name = "balances") val balances:Balances,
    @Json(name = "data") val data: List<BalanceData>,
    @Json(name = "next_page_url") val nextPageUrl: String?
) {
    fun hasNextPage():Boolean{
        return nextPageUrl!=null
    }
}
