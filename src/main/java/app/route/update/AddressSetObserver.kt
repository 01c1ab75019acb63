package app.route.update

import androidx.lifecycle.Observer

/**
 * Clears the list of place predictions while no address is set.
 *
 * @property viewModel The view model holding the address state and predictions.
 */
internal class AddressSetObserver<T>(
    private val viewModel: UpdateTripRouteViewModel,
) : Observer<T> {

    /**
     * The emitted value is ignored. isAddressSet is read directly and must not be null.
     */
    override fun onChanged(value: T) {
        // No address set yet: nothing to suggest
        if (viewModel.isAddressSet.value!!.not()) {
            viewModel.predictions.value = emptyList()
        }
    }
}
