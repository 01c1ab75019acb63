/*
 * Sends an edited reservation, with the given passenger counts and note, to the trip repository
 * after refreshing the current trip, then passes the response or any thrown error to the view
 * model.
 */
package app.route.update

import kotlinx.coroutines.withContext
import tn.anypli.taxi216.data.model.ReservationData

class UpdateReservationBlock(
    private val viewModel: UpdateTripRouteViewModel,
    private val reservation: ReservationData,
    private val adultCount: Int,
    private val childCount: Int,
    private val infantCount: Int,
    private val note: String
) {
    suspend operator fun invoke() {

        // Called before the request so that the trip id read below comes from the refreshed trip.
        viewModel.refreshTrip()

        // Runs the update request; any failure goes to the second block
        app.utils.tryCatch({

            // The repository call runs on the io dispatcher, and the response comes back to the
            // calling context before the view model sees it.
            val response = withContext(viewModel.schedulerProvider.io()) {
                // If viewModel.trip is null, the forced id throws here, so the error block runs
                // instead of the repository call.
                viewModel.tripsRepository.createTrip(
                    viewModel.trip?.id!!,
                    reservation.startLocation,
                    reservation.endLocation,
                    reservation.stopLocation,
                    reservation.secondStopLocation,
                    adultCount,
                    reservation.wayPoints,
                    reservation.departure,
                    reservation.destination,
                    reservation.stopAddress,
                    reservation.secondStopAddress,
                    reservation.nbLuggage,
                    childCount,
                    infantCount,
                    note
                )
            }

            viewModel.onUpdateConfirmed(response)

        }, {

            // Receives whatever the request threw.
            viewModel.handleReservationError(it)
        })
    }
}
