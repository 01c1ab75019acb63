package app.ui.dialog.model

/**
 * Action dialog data
 */
data class ActionDialogData(
    val title: String,
    val message: String,
    val onPositive: () -> Unit,
    val onNegative: () -> Unit,
)
