/*
 * Delivers a fetched TripsResponse as the initial page: it reports LOADING_DONE unless
 * initialState is 2, cancels loadJob, sends rows with the same next key as the initial load, then
 * clears initialResponse.
 */
package app.trips.history

import androidx.paging.PageKeyedDataSource
import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216.data.model.trip.TripsResponse
import tn.anypli.taxi216.global.enumeration.State

internal fun TripsDataSource.refreshCoroutine(
        callback: PageKeyedDataSource.LoadInitialCallback<Int, TripData>,
        it: TripsResponse
    ) {
        if (initialState != 2) {
            loadState.onStateChanged(State.LOADING_DONE)
        }
        loadJob?.cancel()
        val nextPage = if (it.hasNextPage()) pageSize + 1 else null
        callback.onResult(it.data, null, nextPage)
        loadState.onStateChanged(if (it.data.isEmpty()) State.LOADING_INITIAL_DONE_EMPTY else State.LOADING_INITIAL_DONE)
        initialResponse = null
    }
