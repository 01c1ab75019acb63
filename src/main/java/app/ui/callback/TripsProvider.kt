package app.ui.callback

import w0.a.z

/**
 * All three accessors return the same type z.
 */
interface TripsProvider {
    fun getTrips(): z
    fun getActiveTrips(): z
    fun getTripHistory(): z
}
