/*
 * A suspending function that just calls refresh on the given view model.
 */
package app.trips.history

suspend fun onStartCoroutine(viewModel: TripsViewModel) {
    viewModel.refresh()
}
