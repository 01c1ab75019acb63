/*
 * Passes a decline failure on to the owning view model's generic error handling.
 */
package app.di.map

class DeclineTripErrorHandler(private val coroutine: DeclineTripCoroutine) {
    fun handle(error: Throwable) {
        coroutine.viewModel.handleGenericError(error)
    }
}
