/*
 * Feeds trip pages to the paging library, loading each page from the repository in coroutines
 * launched on the given scope. loadInitial either uses a response handed in at construction or
 * fetches page 1, and loadAfter fetches each following page by its number. loadBefore does
 * nothing, so paging only moves forward. Both loads report progress through loadState; when a load
 * fails, they store a retry lambda and pass the error to onError.
 */
package app.trips.history

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.repository.TripRepository
import app.ui.callback.TripsProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.utils.tryCatch as safeCall
import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216.data.model.trip.TripsResponse
import tn.anypli.taxi216.global.enumeration.State

class TripsDataSource(
    private val viewModelScope: CoroutineScope,
    internal val schedulerProvider: TripsProvider,
    internal val tripsRepository: TripRepository,
    internal val pageSize: Int,
    internal var initialResponse: TripsResponse? = null,
    internal val initialState: Int,
    internal val initialPage: Int? = null,
    internal val onError: ((Throwable) -> Unit)? = null
) :
    PageKeyedDataSource<Int, TripData>() {

    /**
     * Set only when a load fails; invoking it repeats that same load.
     */
    var retry: (() -> Unit)? = null
    /**
     * Each loadAfter call overwrites this with its own job.
     */
    var loadJob: Job? = null
    /**
     * When initialState is 2, this stays without a value until a load sets one.
     */
    var loadState: MutableLiveData<State> = MutableLiveData()

    init {
        // Every state except 2 starts out showing the initial loading state
        if (initialState != 2) {
            loadState = MutableLiveData(State.LOADING_INITIAL)
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, TripData>
    ) {

        // When a ready response exists, it goes to refreshCoroutine instead of the repository.
        initialResponse?.let { response ->
            viewModelScope.launch { refreshCoroutine(callback, response) }
        } ?: viewModelScope.launch {
            safeCall({
                // The repository call runs on the context returned by getTrips(), while the
                // callback and state updates run back on the scope's context.
                val response = withContext(schedulerProvider.getTrips()) {
                    tripsRepository.getTrips(
                        page = 1,
                        state = initialState,
                        limit = params.requestedLoadSize,
                        trip_id = initialPage
                    )
                }
                // Keys are page numbers: the first load is page 1, so the next key is 2, or null
                // when there is no next page, which stops further loading.
                val nextKey = if (response.hasNextPage()) 2 else null
                callback.onResult(response.data, null, nextKey)
                loadState.value = State.LOADING_DONE
                // An empty first page replaces LOADING_DONE, so the state ends as
                // LOADING_INITIAL_DONE_EMPTY.
                if (response.data.isEmpty()) loadState.value = State.LOADING_INITIAL_DONE_EMPTY
            }, { error ->
                retry = { loadInitial(params, callback) }
                // The retry lambda set above re-runs this load with the same params and callback.
                loadState.value = State.LOADING_ERROR
                onError?.invoke(error)
            })
        }
    }

    /**
     * Returns without calling the callback, so no earlier pages are ever loaded.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, TripData>
    ) = Unit

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, TripData>
    ) {

            loadJob = viewModelScope.launch {
                loadState.value = State.LOADING
                safeCall({
                    val response = withContext(schedulerProvider.getTrips()) {
                        tripsRepository.getTrips(
                            page = params.key,
                            state = initialState,
                            limit = params.requestedLoadSize,
                            trip_id = initialPage
                        )
                    }
                    val data = response.data
                    // For example, key 3 with more pages gives next key 4.
                    val nextKey = if (response.hasNextPage()) params.key + 1 else null
                    callback.onResult(data, nextKey)
                    loadState.value = State.LOADING_DONE
                }, { error ->
                    retry = { loadAfter(params, callback) }
                    loadState.value = State.LOADING_ERROR
                    onError?.invoke(error)
                })
            }

    }


}
