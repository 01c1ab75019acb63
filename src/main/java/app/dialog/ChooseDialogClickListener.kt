/*
 * Click handler that runs the optional callback first, then dismisses the given ChooseDialog.
 */
package app.dialog

class ChooseDialogClickListener(val index: Int, val dialog: ChooseDialog, val callback: (() -> Unit)?): android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        callback?.invoke()
        dialog.dismiss()
    }
}
