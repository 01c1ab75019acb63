/*
 * Requests destination arrival for the current trip on the IO dispatcher and hands the response
 * on; failures dismiss progress and are handled as call errors.
 */
package app.di.map

import kotlinx.coroutines.withContext
import tn.anypli.taxi216.ui.main.map.MapViewModel

class StartTripJob(private val viewModel: MapViewModel) {
    suspend operator fun invoke() {
        viewModel.showProgress()
        try {
            val response = withContext(viewModel.schedulers.io()) {
                // A missing trip or id yields null, which is still passed to processResponse.
                val data = viewModel.tripLiveData.value ?: return@withContext null
                val id = data.id ?: return@withContext null
                viewModel.tripsRepository.getDestinationArrival(id.toInt())
            }
            viewModel.processResponse(response)
        } catch (e: Throwable) {
            viewModel.dismissProgress()
            viewModel.handleCallError(e, null)
        }
    }
}
