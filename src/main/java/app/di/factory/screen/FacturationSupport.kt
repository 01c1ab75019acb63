/*
 * Fetches the first balance page with key 1 on the context from schedulerProvider and hands it to
 * Paging, with next key 2 if more pages exist, cancelling any append still held in job. On error
 * it publishes LOADING_ERROR, stores a retry that calls loadInitial with the same params and
 * callback, and passes the throwable to errorHandler. fetchLoadInitial simply repeats loadInitial.
 */
package app.di.factory.screen

import androidx.paging.PageKeyedDataSource
import kotlinx.coroutines.withContext
import app.utils.tryCatch
import tn.anypli.taxi216.data.model.billing.BalanceData
import tn.anypli.taxi216.global.enumeration.State

suspend fun FacturationDataSource.FetchInitialCoroutine(
    callback: PageKeyedDataSource.LoadInitialCallback<Int, BalanceData>,
    params: PageKeyedDataSource.LoadInitialParams<Int>
) {

    stateSource.value = State.LOADING_INITIAL

    tryCatch({
        val initialKey = 1
        val balanceResponse = withContext(schedulerProvider.getTrips()) { billingRepository.getBalance(initialKey) }

        stateSource.value = State.LOADING_INITIAL_DONE

        retryCompletable = null

        job?.cancel()

        val nextPageKey = if (balanceResponse.hasNextPage()) initialKey + 1 else null

        callback.onResult(balanceResponse.data, null, nextPageKey)
    }, { throwable ->
        retryCompletable = { loadInitial(params, callback) }
        stateSource.value = State.LOADING_ERROR
        errorHandler?.invoke(throwable)
    })
}

/**
 * Loads the first page again with the same request and callback.
 */
fun FacturationDataSource.fetchLoadInitial(
    params: PageKeyedDataSource.LoadInitialParams<Int>,
    callback: PageKeyedDataSource.LoadInitialCallback<Int, BalanceData>
) = loadInitial(params, callback)
