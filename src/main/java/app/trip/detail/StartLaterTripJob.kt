/*
 * Creates the trip record on the io dispatcher. It uses the trip id, the first leg's traffic
 * duration and distance texts, and the current coordinates. After that it hides the loader, sets
 * the in-progress status text and refreshes the buttons. Any failure goes to
 * StartLaterErrorHandler and skips those UI updates.
 */
package app.trip.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tn.anypli.taxi216.data.model.google.Route
import tn.anypli.taxi216chauffeur.R

class StartLaterTripJob(private val viewModel: TripDetailViewModel, private val route: Route) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        try {
            withContext(viewModel.dispatcherProvider.io()) {
                // A missing trip, trip id, legs list or location throws and goes to StartLaterErrorHandler.
                val journeyDetails = viewModel.tripData.value!!
                val tripId = journeyDetails.id!!
                // Only the first leg is read, and durationInTraffic supplies the duration as
                // display text rather than as a number.
                val estimatedDuration = route.legs!![0].durationInTraffic.text
                val estimatedDistance = route.legs!![0].distance.text
                val startLatitude = viewModel.currentLocation.value!!.latitude.toString()
                val startLongitude = viewModel.currentLocation.value!!.longitude.toString()
                viewModel.tripsRepository.createTrip(
                    tripId,
                    estimatedDuration,
                    estimatedDistance,
                    startLatitude,
                    startLongitude
                )
            }
            // These steps run only after createTrip returns, and they run back in the caller's
            // context rather than on the io dispatcher.
            viewModel.hideLoader()
            viewModel.status.value = viewModel.context.getString(R.string.trip_status_in_progress)
            viewModel.updateButtons()
        } catch (throwable: Throwable) {
            StartLaterErrorHandler(viewModel).invoke(throwable)
        }
    }
}
