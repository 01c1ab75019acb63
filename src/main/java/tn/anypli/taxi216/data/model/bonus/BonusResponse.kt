/*
 * Moshi model for a bonus list response with the driver's bonus balance.
 */
package tn.anypli.taxi216.data.model.bonus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BonusResponse(
    @Json(name = "bonus") val data: List<Bonus>,
    @Json(name = "bonus_balance") val balance: Int
)
