/*
 * Reports a passenger call's reservation as a trip on the IO scheduler, then accepts the call in
 * the view model. A failure is passed to onPassengerCallError together with the same call.
 */
package app.di.map

import app.utils.tryCatch
import kotlinx.coroutines.withContext
import tn.anypli.taxi216.data.model.PassengerCall
import tn.anypli.taxi216.ui.main.map.MapViewModel

class ReservationConfirmJob(private val viewModel: MapViewModel, private val call: PassengerCall) {

    suspend operator fun invoke() {
        tryCatch(
            {
                withContext(
                    viewModel.getSchedulers().io()
                ) {
                    // The reservation id is converted with toInt because reportTrip takes an Int
                    // trip id.
                    val tripId = call.idReservation.toInt()
                    viewModel.tripsRepository.reportTrip(tripId, "", "")
                }

                // This runs only when reportTrip did not throw, so a call is accepted only after
                // its trip is reported.
                viewModel.acceptPassengerCall(call)
            },
            ReservationErrorHandler(viewModel, call)::invoke
        )
    }

    private class ReservationErrorHandler(
        private val viewModel: MapViewModel,
        private val call: PassengerCall
    ) {
        operator fun invoke(throwable: Throwable) {
            viewModel.onPassengerCallError(throwable, call)
        }
    }
}
