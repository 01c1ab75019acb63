/*
 * Wraps an optional DayBonus under the JSON key "bonus".
 */
package tn.anypli.taxi216.data.model.bonus

import com.squareup.moshi.Json

data class DayBonusResponse(
    @Json(name = "bonus")
    val bonus: DayBonus?
)
