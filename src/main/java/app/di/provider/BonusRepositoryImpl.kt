/*
 * Fetches bonus data for the driver by passing each of its three calls straight to the inherited
 * DriverApi client, with no caching or reshaping.
 */
package app.di.provider

import app.base.BaseRepository
import app.driver.alerts.DriverPreferences
import app.network.api.DriverApi
import app.repository.BonusRepository
import tn.anypli.taxi216.data.db.Database
import tn.anypli.taxi216.data.model.bonus.BonusDetailsResponse
import tn.anypli.taxi216.data.model.bonus.BonusResponse
import tn.anypli.taxi216.data.model.bonus.DayBonusResponse

class BonusRepositoryImpl(
    apiClient: DriverApi,
    sharedPreferences: DriverPreferences,
    database: Database
) :
    BaseRepository(apiClient, sharedPreferences, database), BonusRepository {
    /**
     * The month argument goes unchanged to getGamesHistory, the call that backs the detailed bonus
     * history.
     */
    override suspend fun getBonusDetails(month: Int): BonusDetailsResponse {
        return apiClient.getGamesHistory(month)
    }

    override suspend fun getBonus(): BonusResponse {
        return apiClient.getTodayBonus()
    }

    /**
     * Returns a non-null DayBonusResponse, which still satisfies the nullable return that
     * BonusRepository declares.
     */
    override suspend fun getDayBonus(): DayBonusResponse {
        return apiClient.getDayBonus()
    }
}
