/*
 * Loads a trip's arrival status and merges it into the view model's trip. run calls onReload, then
 * hands a body and an error handler to runSafely. The body calls getArrivedDestination on the
 * scheduler's dispatcher and may set isWaitingForArrival. It then copies the fetched arrivedAt
 * onto the trip and hides the loader.
 */
package app.trip.detail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tn.anypli.taxi216.data.model.trip.TripArrivedDestinationResult

class EndReservationCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: TripDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: TripDetailViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
        this(viewModel.viewModelScope, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.onReload()
        runSafely({
            val body = EndReservationBody(viewModel)
            body.invoke()
        }, { error -> EndReservationErrorHandler(viewModel)(error) })
    }
    class EndReservationBody(private val viewModel: TripDetailViewModel) {
        suspend fun invoke() {
            val destinationStatus = withContext(viewModel.schedulerProvider.dispatcher()) { fetch() }
            // Checked before the merge below, so it uses the arrivedAt known before this request.
            // If arrivedAt was null, the flag becomes true even when the result now carries a
            // time. This code never sets it back to false.
            if (viewModel.tripData.value?.arrivedAt == null) viewModel.isWaitingForArrival.value = true
            // The same trip object is mutated and written back; a null trip stays null.
            viewModel.tripData.value = viewModel.tripData.value?.also {
                it.arrivedAt = destinationStatus.arrivedAt
            }
            viewModel.hideLoader()
        }

        suspend fun fetch(): TripArrivedDestinationResult {
            val tripId = viewModel.tripData.value!!.id!!
            // !! turns a null repository result into a NullPointerException, which withContext in
            // invoke rethrows.
            return viewModel.tripsRepository.getArrivedDestination(tripId)!!
        }
    }
    class EndReservationErrorHandler(private val viewModel: TripDetailViewModel) {
        operator fun invoke(error: Throwable) {
            viewModel.handleError(error)
        }
    }
}
