/*
 * Pages a billing balance history for the Android Paging library, keyed by page number, and
 * publishes load state and formatted balance totals through LiveData. The first page comes either
 * from a response prefetched and passed in at construction, or from a fetch through
 * FetchInitialCoroutine. Later pages are appended by loadAfter, which runs on scope and moves the
 * request to the context from schedulerProvider. A failed load leaves a lambda in retryCompletable
 * that repeats the same call, and the running append is kept in job so that a new first page can
 * cancel it.
 */
package app.di.factory.screen

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.repository.BillingRepository
import app.ui.callback.TripsProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.utils.tryCatch
import app.util.toAmount
import tn.anypli.taxi216.data.model.billing.BalanceData
import tn.anypli.taxi216.data.model.billing.BalanceResponse
import tn.anypli.taxi216.global.enumeration.State

/**
 * Each instance serves one generation of the list. Because LiveData values are set directly, scope
 * must dispatch on the main thread.
 */
class FacturationDataSource(val scope: CoroutineScope,
                            val schedulerProvider: TripsProvider,
                            val billingRepository: BillingRepository,
                            val pageSize: Int,
                            var initialBalanceResponse: BalanceResponse?,
                            val errorHandler: ((Throwable) -> Unit)?) :
        PageKeyedDataSource<Int, BalanceData>() {

    /**
     * Set after a failed load and cleared when an append starts or the first page succeeds;
     * invoking it reissues the failed call with its original params and callback.
     */
    var retryCompletable: (() -> Unit)? = null
    var stateSource = MutableLiveData<State>(State.LOADING_INITIAL)
    /**
     * These stay "0.0" until a prefetched first page arrives, because of the load paths here only
     * that branch of loadInitial writes them.
     */
    var balanceSource = MutableLiveData<String>("0.0")
    var finishedBalanceSource = MutableLiveData<String>("0.0")
    var promotionBalanceSource = MutableLiveData<String>("0.0")
    var bonusBalanceSource = MutableLiveData<String>("0.0")
    var businessBalanceSource = MutableLiveData<String>("0.0")
    val loadState get() = stateSource
    val balanceText get() = balanceSource
    val finishedBalanceText get() = finishedBalanceSource
    val promotionBalanceText get() = promotionBalanceSource
    val bonusBalanceText get() = bonusBalanceSource
    val businessBalanceText get() = businessBalanceSource
    var retryAction
        get() = retryCompletable
        set(value) { retryCompletable = value }

    var job: Job? = null


    override fun loadInitial(params: LoadInitialParams<Int>,
                             callback: LoadInitialCallback<Int, BalanceData>) {

        // A response prefetched by a refresh is delivered as the first page
        val balanceResponse = initialBalanceResponse
        if (balanceResponse != null) {
            scope.launch {
                stateSource.value = State.LOADING_DONE

                job?.cancel()

                // With pageSize 20 and more pages available, the next key is 21; with no more
                // pages it is null, which ends paging.
                val nextPageKey = if (balanceResponse.hasNextPage()) pageSize + 1 else null

                // A null previous key keeps Paging from calling loadBefore.
                callback.onResult(balanceResponse.data, null, nextPageKey)


                // This gives two decimals in the default locale, so 12.5 shows as "12.50".
                balanceSource.value = String.format("%.2f", balanceResponse.balances.balance.toAmount())
                finishedBalanceSource.value = String.format("%.2f", balanceResponse.balances.finishedBalance.toAmount())
                promotionBalanceSource.value = String.format("%.2f", balanceResponse.balances.promotionBalance.toAmount())
                bonusBalanceSource.value = String.format("%.2f", balanceResponse.balances.bonusBalance.toAmount())
                businessBalanceSource.value = String.format("%.2f", balanceResponse.balances.businessBalance.toAmount())

                if (balanceResponse.data.isEmpty())
                    stateSource.value = State.LOADING_INITIAL_DONE_EMPTY
                else
                    stateSource.value = State.LOADING_INITIAL_DONE

                // Cleared so that a repeated loadInitial on this instance, such as a retry,
                // fetches page 1 instead of reusing this response.
                initialBalanceResponse = null
            }
        } else {

            scope.launch {
                FetchInitialCoroutine(this@FacturationDataSource, callback, params).invokeSuspend()
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>,
                            callback: LoadCallback<Int, BalanceData>) {
        // ignored
    }

    override fun loadAfter(params: LoadParams<Int>,
                           callback: LoadCallback<Int, BalanceData>) {

        retryCompletable = null
        // Kept so that a first-page load can cancel an append that is still running.
        job = scope.launch {

            stateSource.value = State.LOADING

            tryCatch({
                val response = withContext(schedulerProvider.getTrips()) {  billingRepository.getBalance( params.key) }
                // Key 2 with more pages gives 3 as the next key.
                val nextPageKey = if (response.hasNextPage()) params.key + 1 else null
                callback.onResult(response.data, nextPageKey)
                stateSource.value = State.LOADING_DONE
            }, { throwable ->
                retryCompletable = { loadAfter(params, callback) }
                stateSource.value = State.LOADING_ERROR
                errorHandler?.invoke(throwable)
            })
        }
    }


}
