/*
 * Recomputes isPriceReady on any observed change: it is true only when nothing is loading,
 * predictions exist, and the departure or destination text is non-blank.
 */
package app.route.update

import androidx.lifecycle.Observer

class ButtonStateObserver<T>(private val viewModel: UpdateTripRouteViewModel) : Observer<T> {
    override fun onChanged(t: T) {
        viewModel.run {
            isPriceReady.value = !isLoading.value!!
                    && predictions.value!!.isNotEmpty()
                    && (departureText.value!!.isNotBlank() or destinationText.value!!.isNotBlank())
        }
    }
}
