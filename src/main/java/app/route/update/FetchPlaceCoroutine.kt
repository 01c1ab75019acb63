/*
 * Resolves an autocomplete prediction to a place and stores its coordinates and full text in
 * whichever trip field had focus. fetchPlace runs the Places fetch on the io scheduler and then
 * updates the matching LiveData pair. For the stop and destination fields it also sets the
 * validity flag. It then asks the view model to navigate to the chosen point and clears isLoading.
 */
package app.route.update

import app.driver.alerts.NavigationEvent
import app.ui.Logger
import app.utils.tryCatch
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import kotlinx.coroutines.CoroutineScope
import app.util.logTag
import kotlinx.coroutines.withContext
import tn.anypli.taxi216.global.enumeration.AutoCompleteFocusState

suspend fun fetchPlace(scope: CoroutineScope, viewModel: UpdateTripRouteViewModel, fetchPlaceRequest: FetchPlaceRequest, predictionType: AutoCompleteFocusState, prediction: AutocompletePrediction) {
    tryCatch( {
        val place = withContext(viewModel.schedulerProvider.io()) {
            // await suspends until the Places task completes; the place it yields supplies the
            // latLng stored below.
            viewModel.placesApi.fetchPlace(fetchPlaceRequest).await().place
        }
        when (predictionType) {
            AutoCompleteFocusState.STOP_HAS_FOCUS -> {
                viewModel.stopLatLng.value = place.latLng
                viewModel.stopOneText.value = prediction.getFullText(null).toString()
                viewModel.isStopOneValid = true
            }
            AutoCompleteFocusState.SECOND_STOP_HAS_FOCUS -> {
                viewModel.secondStopLatLng.value = place.latLng
                viewModel.stopTwoText.value = prediction.getFullText(null).toString()
                viewModel.isStopTwoValid = true
            }
            AutoCompleteFocusState.END_HAS_FOCUS -> {
                viewModel.endLocation.value = place.latLng
                viewModel.destinationText.value = prediction.getFullText(null).toString()
                viewModel.isDestinationValid = true
            }
            // The start field sets no validity flag, unlike the stop and destination branches.
            AutoCompleteFocusState.START_HAS_FOCUS -> {
                viewModel.startLocation.value = place.latLng
                viewModel.departureText.value = prediction.getFullText(null).toString()
            }
            // With no focused field nothing is stored, but navigation below still runs.
            AutoCompleteFocusState.NO_FOCUS -> Unit
        }
        // Runs only after the chosen field is stored. Failures are logged and also clear
        // isLoading.
        viewModel.navigateTo(NavigationEvent.LocationChosenNavigation(place.latLng!!))
        viewModel.isLoading.value = false
    }, {
            e ->
        Logger.error(scope.logTag(), e.toString())
        viewModel.isLoading.value = false
    })
}
