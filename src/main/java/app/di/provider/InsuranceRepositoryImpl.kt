/*
 * Loads the insurance list and the selectable cities through the inherited DriverApi client,
 * trimming the city list on the way.
 */
package app.di.provider

import app.base.BaseRepository
import app.driver.alerts.DriverPreferences
import app.network.api.DriverApi
import app.repository.InsuranceRepository
import tn.anypli.taxi216.data.db.Database
import tn.anypli.taxi216.data.model.InsuranceResponse
import tn.anypli.taxi216.data.model.city.City

class InsuranceRepositoryImpl(
    apiClient: DriverApi,
    sharedPreferences: DriverPreferences,
    database: Database
) :
    BaseRepository(apiClient, sharedPreferences, database), InsuranceRepository {
    override suspend fun getInsurance(): InsuranceResponse {
        return apiClient.getInsuranceList()
    }

    /**
     * The filter is an exact match: a City whose available is 0, 2 or null is dropped, and an
     * empty list comes back if none equals 1.
     */
    override suspend fun getCities(): List<City?> {
        // Only cities flagged as available are returned
        return apiClient.getCities().filter { it.available == 1 }
    }
}
