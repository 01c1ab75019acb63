/*
 * Pages a bonus history list for the Paging library. The first page comes either from a response
 * handed in at construction or from a repository request, and later pages are fetched by key as
 * the list scrolls. Each load runs in a coroutine on the given scope, runs the request on the
 * context from the scheduler provider, and reports progress through loadState. When a load fails,
 * retryAction holds a closure that repeats the same call with the same params and callback, and
 * the error goes to onError.
 */
package app.bonus.history

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.repository.BonusRepository
import app.ui.callback.TripsProvider
import app.utils.tryCatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tn.anypli.taxi216.data.model.bonus.BonusDetails
import tn.anypli.taxi216.data.model.bonus.BonusDetailsResponse
import tn.anypli.taxi216.global.enumeration.State
import tn.anypli.taxi216.global.enumeration.State.LOADING
import tn.anypli.taxi216.global.enumeration.State.LOADING_DONE
import tn.anypli.taxi216.global.enumeration.State.LOADING_ERROR
import tn.anypli.taxi216.global.enumeration.State.LOADING_INITIAL
import tn.anypli.taxi216.global.enumeration.State.LOADING_INITIAL_DONE
import tn.anypli.taxi216.global.enumeration.State.LOADING_INITIAL_DONE_EMPTY

internal class BonusDataSource(
        private val viewModelScope: CoroutineScope,
        internal val schedulerProvider: TripsProvider,
        internal val bonusRepository: BonusRepository,
        internal val pageSize: Int,
        private var initialResponse: BonusDetailsResponse?,
        internal val onError: ((Throwable) -> Unit)?)
    : PageKeyedDataSource<Int, BonusDetails>() {

    @JvmField
    internal var retryAction: (() -> Unit)? = null
    /**
     * Holds the latest loadAfter coroutine, so that delivering a cached first page can cancel it.
     */
    private var job: Job? = null
    @JvmField
    val loadState: MutableLiveData<State> = MutableLiveData(LOADING_INITIAL)

    override fun loadInitial(params: LoadInitialParams<Int>,
                             callback: LoadInitialCallback<Int, BonusDetails>) {
        val response = initialResponse
        if (response != null) {
            // An already fetched first page is delivered without a new request.
            viewModelScope.launch {
                loadState.value = LOADING_DONE
                job?.cancel()
                val currentList = response.data
                // Keys count up by one from pageSize: with pageSize 10 the next key is 11. It is
                // null when the response reports no further page, which stops further appends.
                val nextPage = if (response.hasNextPage()) pageSize + 1 else null
                callback.onResult(currentList, null, nextPage)
                loadState.value = if (currentList.isEmpty())
                    LOADING_INITIAL_DONE_EMPTY else LOADING_INITIAL_DONE
                // Cleared after use, so a retry or a second loadInitial on this instance goes to
                // the repository instead of replaying the cached page.
                initialResponse = null
            }
        } else {
            viewModelScope.launch {
                loadState.value = LOADING_INITIAL
                tryCatch({
                    val firstPage = withContext(schedulerProvider.getTrips()) {
                        // The first request passes pageSize as the page key, matching the key
                        // numbering of the cached branch.
                        bonusRepository.getBonusDetails(page = pageSize)
                    }
                    val nextPage = if (firstPage.hasNextPage()) pageSize + 1 else null
                    callback.onResult(firstPage.data, null, nextPage)
                    loadState.value = if (firstPage.data.isEmpty())
                        LOADING_INITIAL_DONE_EMPTY else LOADING_INITIAL_DONE
                }, { throwable ->
                    retryAction = { loadInitial(params, callback) }
                    loadState.value = LOADING_ERROR
                    onError?.invoke(throwable)
                })
            }
        }
    }

    /**
     * Left empty because both branches of loadInitial pass null as the previous key, so earlier
     * pages are never requested.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, BonusDetails>) {

    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, BonusDetails>) {
        job = viewModelScope.launch {
            loadState.value = LOADING
            tryCatch({
                val response = withContext(schedulerProvider.getTrips()) {
                    // params.key is the next-page key given to the previous onResult. A retry
                    // after failure reuses these params, so the same key is requested again.
                    bonusRepository.getBonusDetails(page = params.key)
                }
                val nextPage = if (response.hasNextPage()) params.key + 1 else null
                callback.onResult(response.data, nextPage)
                loadState.value = LOADING_DONE
            }, { throwable ->
                retryAction = { loadAfter(params, callback) }
                loadState.value = LOADING_ERROR
                onError?.invoke(throwable)
            })
        }
    }
}
