/*
 * Runs an optional callback, then clears the view model's pending dialog request.
 */
package app.di.map

import tn.anypli.taxi216.ui.main.map.MapViewModel

class ViewModelCallbackAction(private val viewModel: MapViewModel, private val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
        // The request is cleared even when no callback was given.
        viewModel.dialogRequest.value = null
    }
}
