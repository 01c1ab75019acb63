package app.route.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.utils.tryCatch

val TripMapViewModel.onAcceptClick: suspend CoroutineScope.() -> Unit
    get() = {
        onRefresh()
        tryCatch({
            withContext(schedulerProvider.io()) {
                // trip.id must be non-null here. reloadTrip runs only after this update returns.
                tripsRepository.updateTrip(trip.id!!, 1, trip)
            }
            reloadTrip()
        }, onAcceptError)
    }
