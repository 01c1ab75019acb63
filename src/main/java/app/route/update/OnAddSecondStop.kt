/*
 * After a 100 ms pause on the IO dispatcher, it opens the rating screen if the second stop is
 * located; otherwise it clears that stop's text and coordinates and goes to payment.
 */
package app.route.update

import app.driver.alerts.NavigationEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class OnAddSecondStop(private val viewModel: UpdateTripRouteViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(viewModel.schedulerProvider.io()) { delay(100) }

        // A null flag counts as not located.
        if (viewModel.isSecondStopLocated.value == true) {
            viewModel.navigateTo(NavigationEvent.NavigateToRating)
        } else {
            viewModel.apply {
                stopTwoText.value = null
                navigateTo(NavigationEvent.NavigateToPayment)
                secondStopLatLng.value = null
            }
        }
    }
}
