/*
 * Runs a suspend block for the trip screen's view model. It marks the request as started, then
 * inside tryCatch calls the repository's startTrip with the trip id on the scheduler provider's
 * dispatcher, and navigates home afterwards. Any throwable is passed to DeclineTripErrorHandler.
 */
package app.reservation.callbacks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.utils.tryCatch

class DeclineTripCoroutine(
    private val viewModel: ImmediateReservationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.onRequestStart()
        tryCatch(
                { DeclineTripWorker(viewModel).run() },
                { throwable: Throwable -> DeclineTripErrorHandler(viewModel).handle(throwable) })
    }

    class DeclineTripWorker(private val viewModel: ImmediateReservationViewModel) {
        suspend fun run() {
                // The repository call runs on the provider's dispatcher, and navigateToHome runs
                // after withContext returns, back on the caller's context.
                withContext(viewModel.getSchedulerProvider().dispatcher()){
                    DeclineTripRequest(viewModel).run()
                }
                viewModel.navigateToHome()
            }
        }
        class DeclineTripRequest(private val viewModel: ImmediateReservationViewModel) {
            suspend fun run() {
                // With a null trip id no request is sent, and the worker still navigates home.
                viewModel.trip.id?.let { viewModel.tripsRepository.startTrip(id = it.toInt()) }
            }
        }
    }
