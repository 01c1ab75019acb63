package app.route.di

import app.utils.tryCatch
import kotlinx.coroutines.withContext

/**
 * Declines the route update, then reports the denial; any failure goes to the view model's error
 * handling instead.
 */
class DenyClickCoroutine(private val viewModel: TripMapViewModel) {

    class DenyClickErrorHandler(private val viewModel: TripMapViewModel) {

        suspend operator fun invoke(exception: Throwable) {
            viewModel.handleError(exception)
        }
    }

    suspend operator fun invoke() {
        viewModel.onRefresh()
        tryCatch({
            // Send the refusal of the route update on the io scheduler
            withContext(viewModel.schedulerProvider.io()) {
                viewModel.tripsRepository.updateTripRoute(viewModel.tripData.id!!, 0, viewModel.tripData)
            }
            // Reached only if the update call returns without throwing.
            viewModel.onRouteUpdateDenied()
        }, {
            DenyClickErrorHandler(viewModel)(it)
        })
    }
}
