/*
 * Reloads the trip, then calls the repository's startTrip on the IO dispatcher with the backed-up
 * trip's id, and afterwards resets the post-cancel state. Failures go to the generic error
 * handler.
 */
package app.di.map

import kotlinx.coroutines.withContext
import tn.anypli.taxi216.ui.main.map.MapViewModel
import app.utils.tryCatch

class DeclineTripCoroutine(val viewModel: MapViewModel) {
    suspend fun invokeSuspend() {
        viewModel.reloadTrip()
        // Runs the first block and hands any failure to the second one
        tryCatch({
            withContext(viewModel.schedulers.io()) {
                // A missing backup or id skips the request, but resetAfterCancel below still runs.
                val trip = viewModel.tripBackup.value ?: return@withContext
                val id = trip.id ?: return@withContext
                viewModel.tripsRepository.startTrip(id)
            }
            viewModel.resetAfterCancel()
        }, { error ->
            DeclineTripErrorHandler(this@DeclineTripCoroutine).handle(error)
        })
    }
}
