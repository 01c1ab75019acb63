/*
 * Reports a trip with the view model's current location on the IO dispatcher, then shows that
 * trip's details. Any failure dismisses the progress indicator and goes to the view model's
 * call-error handling.
 */
package app.di.map

import kotlinx.coroutines.withContext
import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216.ui.main.map.MapViewModel
import app.utils.tryCatch

class ConfirmReservationCoroutine(private val viewModel: MapViewModel, private val trip: TripData) {
    suspend fun invokeSuspend() {
        // Runs the first block and hands any failure to the second one
        tryCatch({
            withContext(viewModel.schedulers.io()) {
                // A trip without an id throws here and lands in the error block, so nothing is
                // reported.
                viewModel.tripsRepository.reportTrip(
                    trip.id ?: throw NullPointerException(),
                    viewModel.location.value?.latitude.toString(),
                    viewModel.location.value?.longitude.toString()
                )
            }
            // Reached only when the report returned without throwing.
            viewModel.showTripDetails(trip)
        }, { error ->
            viewModel.dismissProgress()
            viewModel.handleCallError(error, viewModel.passengerCall)
        })
    }
}
