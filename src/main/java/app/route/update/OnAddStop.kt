/*
 * For the first stop, after a 100 ms pause on the IO dispatcher, a located stop leads to the
 * cancel screen; otherwise both stops' texts and coordinates are cleared before going to payment.
 */
package app.route.update

import app.driver.alerts.NavigationEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class OnAddStop(private val viewModel: UpdateTripRouteViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(viewModel.schedulerProvider.io()) { delay(100) }

        if (viewModel.isStopLocated.value == true) {
            viewModel.navigateTo(NavigationEvent.NavigateToCancel)
        } else {
            viewModel.apply {
                // Reset together with the first stop, so OnAddSecondStop later treats the second
                // stop as not located.
                isSecondStopLocated.value = false
                stopOneText.value = null
                stopTwoText.value = null
                navigateTo(NavigationEvent.NavigateToPayment)
                stopLatLng.value = null
                secondStopLatLng.value = null
            }
        }
    }
}
