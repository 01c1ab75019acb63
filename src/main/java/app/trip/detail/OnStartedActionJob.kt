/*
 * Fetches a driving route from the current location to the trip's start coordinates and hands the
 * first route to the view model. invoke first calls onReload, then launches in the view model's
 * scope, so it returns before the request finishes. buildDirectionsUrl reads the location and trip
 * values at the moment the request is built. Any failure in the request or in reading the route
 * calls refreshTrip and then handleThrowable.
 */
package app.trip.detail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tn.anypli.taxi216chauffeur.BuildConfig
import tn.anypli.taxi216chauffeur.R

class OnStartedActionJob(
    private val viewModel: TripDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {

    /**
     * Lets the job be passed where a suspend (CoroutineScope) -> Unit is expected; the scope
     * argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        viewModel.onReload()
        viewModel.viewModelScope.launch {
            try {
                // The directions request runs on the view model's background dispatcher
                val body = withContext(viewModel.dispatcherProvider.io()) {
                    viewModel.taxiRepository.getDirections(
                        buildDirectionsUrl()
                    )
                }
                // A null body or an empty routes list throws here and goes to the catch path.
                viewModel.loadRoute(body!!.routes[0])
            } catch (throwable: Throwable) {
                viewModel.refreshTrip()
                viewModel.handleThrowable(throwable)
            }
        }
    }

    private fun buildDirectionsUrl(): String {
        val currentLocation = viewModel.currentLocation.value
        val currentTrip = viewModel.tripData.value
        val origLat = currentLocation?.latitude
        val origLng = currentLocation?.longitude
        val destLat = currentTrip?.latStart
        val destLng = currentTrip?.lngStart
        // Only the prodrelease flavor adds the key parameter; other flavors send the request
        // without it. The host comes from the app.server.url system property, or the Google Maps
        // base URL if it is not set.
        return if (BuildConfig.FLAVOR == "prodrelease") {
            System.getProperty("app.server.url", "https://maps.googleapis.com/") + "maps/api/directions/json?origin=$origLat,$origLng&destination=$destLat,$destLng&sensor=false&mode=driving&alternatives=false&key=${viewModel.context.getString(
                R.string.google_api_key)}&language=${viewModel.context.getString(
                R.string.google_api_language)}&departure_time=now"
        } else {
            System.getProperty("app.server.url", "https://maps.googleapis.com/") + "maps/api/directions/json?origin=$origLat,$origLng&destination=$destLat,$destLng&sensor=false&mode=driving&alternatives=false&language=${viewModel.context.getString(
                R.string.google_api_language)}&departure_time=now"
        }
    }
}
