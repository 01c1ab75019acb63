/*
 * Adds a suspending initial page load to TripsDataSource: it reports LOADING_INITIAL, fetches the
 * first page on the scheduler from getTrips(), passes the rows and next key to the paging
 * callback, then reports empty or done.
 */
package app.trips.history

import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216.global.enumeration.State
import androidx.paging.PageKeyedDataSource
import kotlinx.coroutines.withContext

internal suspend fun TripsDataSource.loadInitialCoroutine(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, TripData>
    ) {
        loadState.onStateChanged(State.LOADING_INITIAL)

        // First block loads the first page; a failure is handed to the second block
        app.utils.tryCatch({
            val response =
                withContext(schedulerProvider.getTrips()) {
                    tripsRepository.getTrips(
                        pageSize,
                        initialState,
                        params.requestedLoadSize,
                        initialPage
                    )
                }
            // The next key is pageSize + 1, e.g. pageSize 10 gives 11; null tells paging there is
            // no further page.
            val nextPage = if (response.hasNextPage()) pageSize + 1 else null
            callback.onResult(response.data, null, nextPage)
            loadState.onStateChanged(
                if (response.data.isEmpty())
                    State.LOADING_INITIAL_DONE_EMPTY else State.LOADING_INITIAL_DONE
            )
        }, { t: Throwable ->
            retry = { fetchLoadInitial(params, callback) }
            // Retry reruns fetchLoadInitial with the same params and callback; onError is called
            // only if set.
            loadState.onStateChanged(State.LOADING_INITIAL_ERROR)
            onError?.invoke(t)
        })
    }
