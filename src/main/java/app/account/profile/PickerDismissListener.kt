/*
 * Dismiss listener that runs the optional action, skipping it when null, and then dismisses the
 * given picker dialog.
 */
package app.account.profile

import android.content.DialogInterface

class PickerDismissListener(
    private val dialog: ImagePickerDialog,
    private val onDismissAction: (() -> Unit)?
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface?) {
        onDismissAction?.invoke()
        dialog.dismiss()
    }
}
