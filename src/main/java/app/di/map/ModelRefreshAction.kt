/*
 * Function object that restarts the map view model's initial load on each call.
 */
package app.di.map

import tn.anypli.taxi216.ui.main.map.MapViewModel

class ModelRefreshAction(private val viewModel: MapViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.startInitialLoad()
    }
}
