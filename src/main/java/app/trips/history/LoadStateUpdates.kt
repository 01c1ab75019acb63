/*
 * Helpers for the trip history's paged source: one publishes a load state to its LiveData, and the
 * other runs the first-page load again with the request and callback it is given.
 */
package app.trips.history

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216.global.enumeration.State

/**
 * Publishes [state] as the source's new load state.
 */
internal fun MutableLiveData<State>.onStateChanged(state: State) {
    // Setting value directly must happen on the main thread; MutableLiveData throws otherwise.
    value = state
}

/**
 * Starts the first-page load again with the same request and callback.
 */
internal fun TripsDataSource.fetchLoadInitial(
    params: PageKeyedDataSource.LoadInitialParams<Int>,
    callback: PageKeyedDataSource.LoadInitialCallback<Int, TripData>
) = loadInitial(params, callback)
