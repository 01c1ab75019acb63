/*
 * Callback that casts its argument to ConfirmDialogData and passes every field to the target's
 * showConfirmDialog, with onDismiss mapped to onCancel. An argument of any other type throws
 * ClassCastException.
 */
package app.base

import app.ui.dialog.model.ConfirmDialogData

class ResultLambda(private val target: BaseActivity): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val data = p1 as ConfirmDialogData
        target.showConfirmDialog(
            title = data.title,
            message = data.message,
            positiveText = data.positiveText,
            negativeText = data.negativeText,
            onPositive = data.onPositive,
            onNegative = data.onNegative,
            onCancel = data.onDismiss
        )
    }
}
