/*
 * Serves billing totals and the driver balance by forwarding each call to the inherited DriverApi
 * client, with no caching or change to the results.
 */
package app.di.provider

import app.base.BaseRepository
import app.driver.alerts.DriverPreferences
import app.network.api.DriverApi
import app.repository.BillingRepository
import tn.anypli.taxi216.data.db.Database
import tn.anypli.taxi216.data.model.billing.BalanceResponse
import tn.anypli.taxi216.data.model.billing.BillingResponse

class BillingRepositoryImpl(
    apiClient: DriverApi,
    sharedPreferences: DriverPreferences,
    database: Database
) :
    BaseRepository(apiClient, sharedPreferences, database), BillingRepository {
    override suspend fun getBilling(
        imei: String?,
        type: String?,
        mois: Int,
        filter: Boolean
    ): BillingResponse {
        // The Boolean filter reaches the API as an Int: true sends 1 and false sends 0, so
        // getBilling(imei, type, 3, true) calls getTotalBill(imei, type, 3, 1).
        return apiClient.getTotalBill(imei, type, mois, if (filter) 1 else 0)
    }

    override suspend fun getBalance(driverId: Int): BalanceResponse {
        return apiClient.getBalance(driverId)
    }
}
