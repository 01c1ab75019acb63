package app.route.update

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.ui.Logger
import kotlinx.coroutines.launch
import app.util.logTag as tag
import kotlinx.coroutines.withContext

/**
 * Observes changes to the second stop address text field and updates the list of place predictions
 * once an address is set.
 *
 * @property viewModel The view model used to make API calls and configure request.
 */
internal class SecondStopObserver<T>(
    private val viewModel: UpdateTripRouteViewModel,
) : Observer<T> {

    override fun onChanged(value: T) {
        // The emitted value is ignored and the query comes from secondStopText. This throws if
        // isAddressSet holds null.
        if (viewModel.isAddressSet.value!!) {
            viewModel.viewModelScope.launch {
                try {
                    // The request is built and awaited on the io scheduler, off the launching
                    // dispatcher.
                    val response = withContext(viewModel.schedulerProvider.io()) {
                        val request = viewModel.buildAutocompleteRequest(
                            query = viewModel.secondStopText.value!!
                        )
                        viewModel.placesApi.findAutocompletePredictions(request)
                            .await()
                            .autocompletePredictions
                    }
                    viewModel.predictions.value = response
                } catch (t: Throwable) {
                    Logger.debug(tag(), t.toString())
                    // Any failure empties the list instead of leaving earlier predictions shown.
                    viewModel.predictions.value = emptyList()
                }
            }
        }
    }
}
