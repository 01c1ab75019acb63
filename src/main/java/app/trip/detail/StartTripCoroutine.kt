package app.trip.detail

import kotlinx.coroutines.withContext

internal suspend fun TripDetailViewModel.startTrip() {
    onReload()
    try {
        val tripStatusModel = withContext(schedulerProvider.io()) {
            // Without an id, null goes to applyDestinationResult and no request is made.
            val reservationId = trip.id?.toInt() ?: return@withContext null
            tripsRepository.getDestinationArrival(reservationId = reservationId)
        }

        applyDestinationResult(tripStatusModel)
    } catch (throwable: Throwable) {
        // The trip is reloaded before the error is reported.
        refreshTrip()
        onError(throwable = throwable)
    }
}
