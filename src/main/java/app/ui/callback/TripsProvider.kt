/*
 * Exposes coroutine dispatchers; io, dispatcher, trips and thread all delegate to getTrips, while
 * tripHistory and computation delegate to getTripHistory.
 */
package app.ui.callback

import kotlinx.coroutines.CoroutineDispatcher

/**
 * All three accessors return the same type, CoroutineDispatcher.
 */
interface TripsProvider {
    fun getTrips(): CoroutineDispatcher
    fun getActiveTrips(): CoroutineDispatcher
    fun getTripHistory(): CoroutineDispatcher
    fun io() = getTrips()
    fun dispatcher() = getTrips()
    fun trips() = getTrips()
    fun thread() = getTrips()
    fun tripHistory() = getTripHistory()
    fun computation() = getTripHistory()
}
