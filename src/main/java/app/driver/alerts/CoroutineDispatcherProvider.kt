/*
 * Supplies fixed coroutine dispatchers through TripsProvider: IO for getTrips, Main for
 * getActiveTrips and Default for getTripHistory. Each call returns the shared Dispatchers
 * singleton.
 */
package app.driver.alerts

import app.ui.callback.TripsProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CoroutineDispatcherProvider: TripsProvider {
    override fun getTrips(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    override fun getActiveTrips(): CoroutineDispatcher {
        return Dispatchers.Main
    }

    override fun getTripHistory(): CoroutineDispatcher {
        return Dispatchers.Default
    }
}
