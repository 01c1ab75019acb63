package app.di.map

import app.ui.callback.TripsProvider
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Dispatcher for CPU work (countdowns, image decoding).
 */
fun TripsProvider.computation(): CoroutineDispatcher = getTripHistory()

/**
 * Dispatcher for file work such as writing the picked pictures.
 */
fun TripsProvider.background(): CoroutineDispatcher = getTrips()
