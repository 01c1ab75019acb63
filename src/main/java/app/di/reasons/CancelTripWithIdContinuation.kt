/*
 * Cancels the trip using the selected reason's id, with the same flow as the description variant:
 * the repository call runs on the IO dispatcher, and success or error goes back to the view model.
 */
package app.di.reasons

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.utils.tryCatch

class CancelTripWithIdContinuation(private val viewModel: ReasonsListViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.reloadReasons()
        tryCatch({
            withContext(viewModel.schedulerProvider.io()) {
                // selectedReason and location must be set before invoking, because each !! throws
                // on null.
                viewModel.tripsRepository.cancelTrip(
                    viewModel.tripId,
                    viewModel.selectedReason!!.id,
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
