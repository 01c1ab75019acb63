/*
 * Passes a failure unchanged to the view model's onError.
 */
package app.trip.detail

class StartLaterErrorHandler(private val viewModel: TripDetailViewModel) {

    suspend fun invoke(throwable: Throwable) {
        viewModel.onError(throwable)
    }
}
