/*
 * A suspend callable that finishes the trip through the reasons view model. The scope it receives
 * is not used.
 */
package app.di.reasons

import kotlinx.coroutines.CoroutineScope

/**
 * The "finish trip" entry (id -1): the trip is finished instead of cancelled.
 */
class CancelTripWithoutReasonContinuation(private val viewModel: ReasonsListViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.finishTrip()
    }
}
