/*
 * Accept action for a trip: it calls onRefresh, then runs updateTrip with the trip's id, 1 and the
 * trip on the IO dispatcher. It reloads the trip afterwards and hands any failure to
 * onAcceptError.
 */
package app.route.di

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.utils.tryCatch

val TripMapViewModel.onAcceptClick: suspend CoroutineScope.() -> Unit
    get() = {
        onRefresh()
        tryCatch({
            withContext(schedulerProvider.io()) {
                tripsRepository.updateTrip(trip.id!!, 1, trip)
            }
            // Reached only after updateTrip returns without throwing.
            reloadTrip()
        }, onAcceptError)
    }

/**
 * What the accept button launches: [onAcceptClick] of the view model.
 */
class OnAcceptClickCoroutine(
    private val viewModel: TripMapViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    /**
     * Passes the launching scope as the receiver of onAcceptClick.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onAcceptClick(scope)
    }
}
