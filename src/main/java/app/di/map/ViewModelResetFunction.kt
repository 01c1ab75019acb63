package app.di.map

import tn.anypli.taxi216.ui.main.map.MapViewModel

/**
 * Clears the pending simple dialog of the map screen.
 */
internal class ViewModelResetFunction(
    private val viewModel: MapViewModel,
) : () -> Unit {
    /**
     * Nulling the value leaves observers no pending dialog to show.
     */
    override fun invoke() {
        viewModel.simpleDialog.value = null
    }
}
