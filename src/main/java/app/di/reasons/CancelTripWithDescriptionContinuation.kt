/*
 * Cancels the trip using the free-text reason: it reloads the reasons, calls the repository on the
 * IO dispatcher, then reports success or hands the exception to the view model.
 */
package app.di.reasons

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.utils.tryCatch

class CancelTripWithDescriptionContinuation(private val viewModel: ReasonsListViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.reloadReasons()
        tryCatch({
            withContext(viewModel.schedulerProvider.io()) {
                // reasonTxt and location must both hold values before this runs, because each !!
                // assertion throws on null.
                viewModel.tripsRepository.cancelTrip(
                    viewModel.tripId,
                    viewModel.reasonTxt.value!!,
                    viewModel.location.value!!.latitude.toString(),
                    viewModel.location.value!!.longitude.toString()
                )
            }
            viewModel.onCancelTripSuccess()
        }, { ex ->
            viewModel.handleError(ex)
        })
    }
}
