/*
 * Declares the three suspend calls for bonus data; getDayBonus is the only one whose result may be
 * null.
 */
package app.repository

import tn.anypli.taxi216.data.model.bonus.BonusDetailsResponse
import tn.anypli.taxi216.data.model.bonus.BonusResponse
import tn.anypli.taxi216.data.model.bonus.DayBonusResponse

interface BonusRepository {
    suspend fun getBonusDetails(page: Int): BonusDetailsResponse
    suspend fun getBonus(): BonusResponse
    suspend fun getDayBonus(): DayBonusResponse?
}
