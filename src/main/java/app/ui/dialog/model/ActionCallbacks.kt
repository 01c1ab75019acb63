package app.ui.dialog.model

/**
 * Action callbacks for dialogs
 */
data class ActionCallbacks(
    val onAction: () -> Unit,
    val onCancel: () -> Unit,
    val onDismiss: () -> Unit,
)
