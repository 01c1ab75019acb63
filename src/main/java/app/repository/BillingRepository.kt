package app.repository

import tn.anypli.taxi216.data.model.billing.BalanceResponse
import tn.anypli.taxi216.data.model.billing.BillingResponse

interface BillingRepository {
    /**
     * Implementations may return null, so callers must handle a missing response.
     */
    suspend fun getBilling(
        imei: String?,
        type: String?,
        month: Int,
        isAll: Boolean
    ): BillingResponse?

    suspend fun getBalance(driverId: Int): BalanceResponse?
}
