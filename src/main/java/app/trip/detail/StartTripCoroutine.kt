/*
 * Asks the trips repository, on the IO dispatcher, for the current trip's destination-arrival
 * status and passes the result to applyDestinationResult. StartTripCoroutine exposes this as a
 * suspend (CoroutineScope) -> Unit value.
 */
package app.trip.detail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal suspend fun TripDetailViewModel.startTrip() {
    onReload()
    try {
        val tripStatusModel = withContext(schedulerProvider.io()) {
            // A null trip id skips the server call, and null is passed on.
            val reservationId = trip.id?.toInt() ?: return@withContext null
            tripsRepository.getDestinationArrival(reservationId = reservationId)
        }

        applyDestinationResult(tripStatusModel)
    } catch (throwable: Throwable) {
        // On failure the trip is refreshed before the error is reported.
        refreshTrip()
        onError(throwable)
    }
}

/**
 * The start button's job: starts the trip on the server.
 */
class StartTripCoroutine(
    private val viewModel: TripDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.startTrip()
}
