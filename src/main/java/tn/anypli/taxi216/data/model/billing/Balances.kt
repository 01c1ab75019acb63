/*
 * Holds integer balance totals read from JSON, where businessBalance is filled from the
 * "corporate_balance" key and not a same-named one.
 */
package tn.anypli.taxi216.data.model.billing

import com.squareup.moshi.Json

data class Balances(
    @Json(name = "balance") val balance: Int,
    @Json(name = "finished_balance") val finishedBalance: Int,
    @Json(name = "bonus_balance") val bonusBalance: Int,
    @Json(name = "promotion_balance") val promotionBalance: Int,
    @Json(name = "corporate_balance") val businessBalance: Int
)
