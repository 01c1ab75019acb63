package app.base

import app.ui.dialog.model.ConfirmDialogData

/**
 * Shows the confirm dialog through the hosting activity. The activity must be a BaseActivity or
 * the cast throws. A detached fragment shows nothing.
 */
class FragmentDialogHandler(private val fragment: BaseFragment) : (ConfirmDialogData) -> Unit {
    override fun invoke(dialogData: ConfirmDialogData) {
        val title = dialogData.title
        val message = dialogData.message
        val okMessage = dialogData.positiveText
        val cancelMessage = dialogData.negativeText
        val onPositive = dialogData.onPositive
        val onNegative = dialogData.onNegative
        val onDismiss = dialogData.onDismiss
        (fragment.activity as BaseActivity?)?.showConfirmDialog(
            title,
            message,
            okMessage,
            cancelMessage,
            onPositive,
            onNegative,
            onDismiss
        )
    }
}
