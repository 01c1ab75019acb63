/*
 * Whenever the observed value changes and the view model reports loading, it fetches place
 * autocomplete predictions for the first stop's text on the IO dispatcher and publishes them to
 * predictions, or publishes an empty list if the fetch throws.
 */
package app.route.update

import androidx.lifecycle.Observer
import app.ui.Logger
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.logTag as tag

class AddressObserver<T>(private val viewModel: UpdateTripRouteViewModel) : Observer<T> {
    override fun onChanged(t: T) {
        // isLoading must hold a non-null value, or this throws; nothing is requested while it is
        // false.
        if (viewModel.isLoading.value!!) {
            viewModel.viewModelScope.launch {
                try {
                    val predictions = withContext(viewModel.schedulerProvider.io()) {
                        viewModel.placesApi.findAutocompletePredictions(
                            viewModel.buildAutocompleteRequest(viewModel.stopOneText.value!!)
                        ).await().autocompletePredictions
                    }
                    viewModel.predictions.value = predictions
                } catch (throwable: Throwable) {
                    Logger.debug(this.tag(), throwable.toString())
                    // A failed request and a null stop text both end here, so the price checks
                    // then see no predictions.
                    viewModel.predictions.value = emptyList()
                }
            }
        }
    }
}
