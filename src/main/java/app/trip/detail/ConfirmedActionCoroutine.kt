/*
 * Runs a confirmed-trip action as a suspend function taking a CoroutineScope. run calls
 * viewModel.onReload, then hands a body and an error handler to runSafely. The body calls
 * tripsRepository.cancelReservation with the current trip id on the dispatcher from
 * schedulerProvider. It then hides the loader and sets the confirm button text, the button
 * visibility and the status string on the view model.
 */
package app.trip.detail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tn.anypli.taxi216chauffeur.R

class ConfirmedActionCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: TripDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Takes the scope from viewModel.viewModelScope; the Continuation argument is not stored.
     */
    constructor(viewModel: TripDetailViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
        this(viewModel.viewModelScope, viewModel)

    /**
     * Delegates to run(), so the scope argument does not change where the work runs.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.onReload()
        runSafely({
            val body = ConfirmedActionBody(viewModel)
            body.invoke()
        }, { error -> ConfirmedActionErrorHandler(viewModel)(error) })
    }
    class ConfirmedActionBody(private val viewModel: TripDetailViewModel) {
        suspend fun invoke() {
            // withContext suspends until load returns and rethrows its exception, so the UI
            // updates below happen only after the request completes.
            withContext(viewModel.schedulerProvider.dispatcher()) { load() }
            // Fails if the trip or its id disappeared while the request was running
            viewModel.tripData.value!!.id!!
            viewModel.hideLoader()
            viewModel.confirmButtonText.value = viewModel.appContext.resources.getString(R.string.trip_detail_start_later_trip)
            viewModel.actionButtonVisible.value = true
            viewModel.status.value = viewModel.appContext.resources.getString(R.string.trip_status_confirmed)
        }
        suspend fun load() {
            // Either !! throws NullPointerException when no trip is loaded or it has no id, before
            // the repository is called.
            val tripId = viewModel.tripData.value!!.id!!
            viewModel.tripsRepository.cancelReservation(tripId)
        }
    }
    class ConfirmedActionErrorHandler(private val viewModel: TripDetailViewModel) {
        operator fun invoke(error: Throwable) {
            viewModel.handleError(error)
        }
    }
}
