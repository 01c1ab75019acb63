package app.base

import app.ui.dialog.model.TextDialogData

/**
 * Unlike DialogWithActionHandler, OK runs only the caller's onOk, with no navigation.
 */
class DialogDataHandler(private val host: BaseActivity) : (TextDialogData) -> Unit {
    override fun invoke(dialogData: TextDialogData) {
        host.showSimpleDialog(dialogData.title, dialogData.message, dialogData.ok, dialogData.onOk, dialogData.onCancel)
    }
}
