package app.ui.callback

import kotlinx.coroutines.CoroutineDispatcher

/**
 * All three accessors return the same type, CoroutineDispatcher.
 */
interface TripsProvider {
    fun getTrips(): CoroutineDispatcher
    fun getActiveTrips(): CoroutineDispatcher
    fun getTripHistory(): CoroutineDispatcher
}
