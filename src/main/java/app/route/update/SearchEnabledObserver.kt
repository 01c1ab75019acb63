/*
 * Sets isPriceReady from the same three conditions as ButtonStateObserver. isLoading, predictions
 * and both texts must be non-null, or onChanged throws.
 */
package app.route.update

import androidx.lifecycle.Observer

class SearchEnabledObserver<T>(private val viewModel: UpdateTripRouteViewModel) : Observer<T> {
    override fun onChanged(t: T) {
        viewModel.apply {
            isPriceReady.value = !isLoading.value!!
                    && predictions.value!!.isNotEmpty()
                    && (departureText.value!!.isNotBlank() or destinationText.value!!.isNotBlank())
        }
    }
}
