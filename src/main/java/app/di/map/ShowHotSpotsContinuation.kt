/*
 * Reloads the trip, then loads hotspots for the current user's city in the io() context and
 * publishes them, dismissing progress on success or failure.
 */
package app.di.map

import kotlinx.coroutines.withContext
import tn.anypli.taxi216.ui.main.map.MapViewModel

class ShowHotSpotsContinuation(private val viewModel: MapViewModel) {
    suspend operator fun invoke() {
        // reloadTrip runs outside the try, so its exceptions are not handled here.
        viewModel.reloadTrip()
        try {
            val response =
                withContext(viewModel.schedulers.io()) {
                    val user = viewModel.userRepository.getCurrentUser()
                    viewModel.taxiRepository.getHotspot(user.cityId)
                }
            viewModel.dismissProgress()
            // A null response sets hotspots to null instead of failing.
            viewModel.hotspots.value = response?.data
        } catch (t: Throwable) {
            viewModel.dismissProgress()
            viewModel.handleThrowable(t)
        }
    }
}
