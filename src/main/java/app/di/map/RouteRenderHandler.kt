/*
 * Takes message dialog data and passes its title, message, ok label, callbacks and cancelable flag
 * unchanged to the fragment's confirm dialog.
 */
package app.di.map

import app.ui.dialog.model.MessageDialogData
import tn.anypli.taxi216.ui.main.map.MapFragment

internal class RouteRenderHandler(private val fragment: MapFragment) : (MessageDialogData) -> Unit {
    override fun invoke(data: MessageDialogData) {
        fragment.showConfirmDialog(
            data.title,
            data.message,
            data.ok,
            data.onConfirm,
            data.onDismiss,
            data.cancelable
        )
    }
}
