package app.repository

import tn.anypli.taxi216.data.model.billing.BalanceResponse
import tn.anypli.taxi216.data.model.billing.BillingResponse

interface BillingRepository {
    /**
     * The billed trips between two dates, one page at a time.
     */
    suspend fun getBilling(
        imei: String?,
        type: String?,
        month: Int,
        isAll: Boolean
    ): BillingResponse

    suspend fun getBalance(driverId: Int): BalanceResponse
}
