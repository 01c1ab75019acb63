package app.ui.dialog.model

/**
 * Confirmation dialog data
 */
data class ConfirmDialogData(
    val title: String?,
    val message: String,
    val positiveText: String,
    val negativeText: String,
    val onPositive: (() -> Unit)?,
    val onNegative: (() -> Unit)?,
    val onDismiss: (() -> Unit)?,
)
