/*
 * Forwards a failure from the trip request to the view model's handleError.
 */
package app.reservation.callbacks

class DeclineTripErrorHandler(private val viewModel: ImmediateReservationViewModel) {
    suspend fun handle(throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
