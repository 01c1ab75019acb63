/*
 * Callback that casts its argument to ActionDialogData and shows a PriceDialog built from it, but
 * skips the dialog while the activity is finishing.
 */
package app.base

import app.dialog.PriceDialog
import app.ui.dialog.model.ActionDialogData

class DialogLambda(private val activity: BaseActivity): (Any?) -> Unit {
    override fun invoke(p1: Any?){
        val dialogData = p1 as ActionDialogData
        if (!activity.isFinishing) {
            PriceDialog(
                activity,
                dialogData.message,
                dialogData.title,
                dialogData.onPositive,
                dialogData.onNegative
            ).show()
        }
    }
}
