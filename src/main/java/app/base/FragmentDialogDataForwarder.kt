package app.base

import app.ui.dialog.model.TextDialogData

class FragmentDialogDataForwarder(private val fragment: BaseFragment) : (TextDialogData) -> Unit {
    override fun invoke(dialogData: TextDialogData) {
        // Passes the dialog straight to the fragment. OK runs only onOk, with no navigation.
        fragment.showSimpleDialog(
            dialogData.title,
            dialogData.message,
            dialogData.ok,
            dialogData.onOk,
            dialogData.onCancel
        )
    }
}
