package app.route.update

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.ui.Logger
import kotlinx.coroutines.launch
import app.util.logTag as tag
import kotlinx.coroutines.withContext

/**
 * Observes changes to the end address text field and updates the list of place predictions
 * once an address is set.
 *
 * @property viewModel The view model used to make API calls and configure request.
 */
internal class FirstStopObserver<T>(
    private val viewModel: UpdateTripRouteViewModel,
) : Observer<T> {

    override fun onChanged(value: T) {
        // The emitted value is ignored and the query is read from endText instead. This throws if
        // isAddressSet holds null.
        if (viewModel.isAddressSet.value!!) {
            viewModel.viewModelScope.launch {
                try {
                    // Building the request and awaiting the Places call both run on the io
                    // scheduler. Only the finished list is assigned after returning.
                    val response = withContext(viewModel.schedulerProvider.io()) {
                        val request = viewModel.buildAutocompleteRequest(
                            query = viewModel.endText.value!!
                        )
                        viewModel.placesApi.findAutocompletePredictions(request)
                            .await()
                            .autocompletePredictions
                    }
                    viewModel.predictions.value = response
                } catch (t: Throwable) {
                    Logger.debug(tag(), t.toString())
                    viewModel.predictions.value = emptyList()
                }
            }
        }
    }
}
