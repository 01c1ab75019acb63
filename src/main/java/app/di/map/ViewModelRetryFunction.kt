package app.di.map

import tn.anypli.taxi216.ui.main.map.MapViewModel

/**
 * Clears the pending simple dialog of the map screen.
 */
internal class ViewModelRetryFunction(
    private val viewModel: MapViewModel,
) : () -> Unit {
    /**
     * It only clears the dialog; nothing is retried here.
     */
    override fun invoke() {
        viewModel.simpleDialog.value = null
    }
}
