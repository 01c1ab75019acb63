/*
 * Runs a help data source's first page load: it marks LOADING_INITIAL, fetches in getTrips()'s
 * context, passes the page to paging, then records whether it was empty. On failure it stores a
 * retry and reports the error.
 */
package app.di.main.picasso

import androidx.paging.PageKeyedDataSource
import kotlinx.coroutines.withContext
import tn.anypli.taxi216.data.model.help.HelpData
import tn.anypli.taxi216.global.enumeration.State

suspend fun loadInitialCoroutine(dataSource: HelpDataSource, callback: PageKeyedDataSource.LoadInitialCallback<Int, HelpData>, initialParams: PageKeyedDataSource.LoadInitialParams<Int>) {
    dataSource.loadState.value = State.LOADING_INITIAL
    try {
        val response = withContext(dataSource.schedulerProvider.getTrips()) {
            dataSource.helpAndSupportRepository.getHelp(dataSource.pageSize, 1)
        }
        // A null next key tells paging there is no later page; otherwise the next key is pageSize
        // + 1.
        if (response.hasNextPage()) {
            callback.onResult(response.data, null, dataSource.pageSize + 1)
        } else {
            callback.onResult(response.data, null, null)
        }
        dataSource.loadState.value = if (response.data.isEmpty()) {
            State.LOADING_INITIAL_DONE_EMPTY
        } else {
            State.LOADING_INITIAL_DONE
        }

    } catch (t: Throwable) {
        // The retry re-runs loadInitial with the same params and callback, so the list still gets
        // its first page once it succeeds.
        dataSource.retryAction = {
            dataSource.loadInitial(initialParams, callback)
        }
        dataSource.loadState.value = State.LOADING_INITIAL_ERROR
        dataSource.errorHandler?.invoke(t)
    }
}
