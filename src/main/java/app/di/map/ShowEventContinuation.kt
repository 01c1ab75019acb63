/*
 * Reloads the trip, then fetches events in the io() context and publishes them, dismissing
 * progress on success or failure.
 */
package app.di.map

import kotlinx.coroutines.withContext
import tn.anypli.taxi216.data.model.event.EventResponse
import tn.anypli.taxi216.ui.main.map.MapViewModel

class ShowEventContinuation(private val viewModel: MapViewModel) {
    suspend operator fun invoke() {
        // reloadTrip runs outside the try, so its exceptions are not handled here.
        viewModel.reloadTrip()
        try {
            val response: EventResponse = withContext(viewModel.schedulers.io()) {
                // A null response makes !! throw, so the catch routes it to handleThrowable.
                viewModel.taxiRepository.getEvents()!!
            }
            viewModel.dismissProgress()
            viewModel.events.value = response.data
        } catch (t: Throwable) {
            viewModel.dismissProgress()
            viewModel.handleThrowable(t)
        }
    }
}
