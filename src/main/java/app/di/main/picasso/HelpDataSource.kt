/*
 * Loads help items page by page for the Paging library, reports progress through loadState and
 * keeps a retry closure after a failure. The first page comes from a response handed in at
 * construction, which is used once and then dropped, or else from the repository on the dispatcher
 * that schedulerProvider.getTrips() returns. Later pages come from loadAfter. A failure sets
 * LOADING_ERROR, stores the failed call in retryAction and passes the error to errorHandler when
 * one is set.
 */
package app.di.main.picasso

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.ui.callback.TripsProvider
import app.repository.HelpRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tn.anypli.taxi216.data.model.help.HelpData
import tn.anypli.taxi216.data.model.help.HelpResponse
import tn.anypli.taxi216.global.enumeration.State

class HelpDataSource(
        private val viewModelScope: CoroutineScope,
        internal val schedulerProvider: TripsProvider,
        internal val helpAndSupportRepository: HelpRepository,
        internal val pageSize : Int,
        private var initialResponse: HelpResponse?,
        internal val errorHandler: ((Throwable) -> Unit)?)
    : PageKeyedDataSource<Int, HelpData>() {

    /**
     * Keep the failed load so it can be retried
     */
    internal var retryAction: (() -> Unit)? = null

    /**
     * Current loading state of the list
     */
    val loadState = MutableLiveData<State>()

    /**
     * Job of the running page load, cancelled once an initial response is delivered
     */
    private var retryCompletable: Job? = null


    override fun loadInitial(params: LoadInitialParams<Int>,
                             callback: LoadInitialCallback<Int, HelpData>) {
        // A preloaded response skips the repository. It is cleared at the end, so a retried
        // loadInitial fetches from the repository instead.
        val response = initialResponse
        if (response != null) {
            viewModelScope.launch {
                loadState.value = State.LOADING_DONE
                // Cancels a page load that may still be running before the initial result is
                // delivered.
                retryCompletable?.cancel()
                val nextKey = when (response.hasNextPage()) {
                    // The next key is pageSize + 1: with pageSize 20, loadAfter first receives key
                    // 21.
                    true -> pageSize + 1
                    false -> null
                }

                callback.onResult(response.data, null, nextKey)
                loadState.value = when {
                    response.data.isEmpty() -> State.LOADING_INITIAL_DONE_EMPTY
                    else -> State.LOADING_INITIAL_DONE
                }
                initialResponse = null
            }
        }
        else {
            viewModelScope.launch {
                loadState.value = State.LOADING_INITIAL
                try {
                    // Requests the first page as getHelp(pageSize, 1), then returns to the
                    // launched coroutine before calling the callback and updating loadState.
                    val firstResponse = withContext(schedulerProvider.getTrips()) {
                        helpAndSupportRepository.getHelp(pageSize, 1)
                    }

                    val nextKey = when (firstResponse.hasNextPage()) {
                        true -> pageSize + 1
                        false -> null
                    }

                    callback.onResult(firstResponse.data, null, nextKey)
                    loadState.value = when {
                        firstResponse.data.isEmpty() -> State.LOADING_INITIAL_DONE_EMPTY
                        else -> State.LOADING_INITIAL_DONE
                    }
                } catch (t: Throwable) {
                    // keep the failed load for a later retry
                    retryAction = {loadInitial(params, callback)}
                    loadState.value = State.LOADING_ERROR
                    errorHandler?.invoke(t)
                }
            }
        }

    }

    override fun loadBefore(params: LoadParams<Int>,
                            callback: LoadCallback<Int, HelpData>) {
        // ignored, since we only ever append to our initial load
    }

    override fun loadAfter(params: LoadParams<Int>,
                           callback: LoadCallback<Int, HelpData>) {
        // The job is kept so that a later loadInitial with a preloaded response can cancel it.
        retryCompletable = viewModelScope.launch {
            loadState.value = State.LOADING
            try {
                val response = withContext(schedulerProvider.getTrips()) {
                    // The key goes in as the first argument, with 1 as the second. Key 21 calls
                    // getHelp(21, 1), and the next key becomes 22.
                    helpAndSupportRepository.getHelp(params.key, 1)
                }

                val nextKey = when (response.hasNextPage()) {
                    true -> params.key + 1
                    false -> null
                }

                callback.onResult(response.data, nextKey)
                loadState.value = State.LOADING_DONE
            } catch (t: Throwable) {
                // keep the failed load for a later retry
                retryAction = {loadAfter(params, callback)}
                loadState.value = State.LOADING_ERROR
                errorHandler?.invoke(t)
            }
        }
    }
}
