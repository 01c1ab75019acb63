/*
 * Sends a refusal of a route update for the view model's current trip, with the request on the io
 * dispatcher. A success reports onRouteUpdateDenied and a failure goes through
 * DenyClickErrorHandler to handleError.
 */
package app.route.di

import app.utils.tryCatch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class DenyClickCoroutine(
    private val viewModel: TripMapViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {

    /**
     * Lets the object be passed as a suspend block that takes a CoroutineScope; the scope is
     * ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    class DenyClickErrorHandler(private val viewModel: TripMapViewModel) {

        suspend operator fun invoke(exception: Throwable) {
            viewModel.handleError(exception)
        }
    }

    /**
     * onRefresh runs before the request, and the trip must have a non-null id.
     */
    suspend operator fun invoke() {
        viewModel.onRefresh()
        tryCatch({
            // Send the refusal of the route update on the io scheduler
            withContext(viewModel.schedulerProvider.io()) {
                viewModel.tripsRepository.updateTrip(viewModel.trip.id!!, 0, viewModel.trip)
            }
            viewModel.onRouteUpdateDenied()
        }, {
            DenyClickErrorHandler(viewModel)(it)
        })
    }
}
