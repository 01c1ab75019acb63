/*
 * Loads the first page of balance entries for a FacturationDataSource and publishes the result
 * through that source's LiveData fields. invokeSuspend sets the loading state and fetches in the
 * trips provider's context. It then hands items and the next key to the paging callback, and
 * finally writes the five balance texts and the final state. On failure it stores a retry action
 * and passes the error to errorHandler.
 */
package app.di.factory.screen

import androidx.paging.PageKeyedDataSource
import kotlinx.coroutines.withContext
import app.util.toAmount
import tn.anypli.taxi216.data.model.billing.BalanceData
import tn.anypli.taxi216.global.enumeration.State

class FetchInitialCoroutine(private val dataSource: FacturationDataSource, private val loadInitialCallback: PageKeyedDataSource.LoadInitialCallback<Int, BalanceData>, private val loadParams: PageKeyedDataSource.LoadInitialParams<Int>) {
    suspend fun invokeSuspend() {
        // LiveData.value may only be set on the main thread, so invokeSuspend must run there; only
        // the fetch moves to another context.
        dataSource.loadState.value = State.LOADING_INITIAL
        try {
            val tripMainData = withContext(dataSource.schedulerProvider.getTrips()) {
                dataSource.billingRepository.getBalance(dataSource.pageSize)
            }
            // The next key is pageSize + 1; if pageSize were 10, the next key would be 11. A null
            // key tells the paging library no later page exists.
            val key = if (tripMainData.hasNextPage()) dataSource.pageSize + 1 else null
            loadInitialCallback.onResult(tripMainData.data, null, key)
            // Each amount goes through toAmount, then is formatted to two decimals using the
            // default locale's decimal separator.
            dataSource.balanceText.value = "%.2f".format(tripMainData.balances.balance.toAmount())
            dataSource.finishedBalanceText.value = "%.2f".format(tripMainData.balances.finishedBalance.toAmount())
            dataSource.promotionBalanceText.value = "%.2f".format(tripMainData.balances.promotionBalance.toAmount())
            dataSource.bonusBalanceText.value = "%.2f".format(tripMainData.balances.bonusBalance.toAmount())
            dataSource.businessBalanceText.value = "%.2f".format(tripMainData.balances.businessBalance.toAmount())
            dataSource.loadState.value = if (tripMainData.data.isEmpty()) State.LOADING_INITIAL_DONE_EMPTY else State.LOADING_INITIAL_DONE
        } catch (it: Throwable) {
            // On failure retry reruns the load with the same params and callback, and isEmpty,
            // not isError, turns true.
            dataSource.retryAction = { dataSource.fetchLoadInitial(loadParams, loadInitialCallback) }
            dataSource.loadState.value = State.LOADING_INITIAL_DONE_EMPTY
            dataSource.errorHandler?.invoke(it)
        }
    }
}
