/*
 * Holds the text, flags and callbacks for a message dialog. onConfirm is a var, so it can be
 * replaced after construction. The create factory only forwards its arguments to the constructor.
 */
package app.ui.dialog.model

/**
 * Message dialog data
 */
data class MessageDialogData(
    val title: String?,
    val message: String,
    val ok: String,
    var onConfirm: ((String) -> Unit)?,
    val onDismiss: (() -> Unit)?,
    val cancelable: Boolean,
) {
    companion object {
        fun create(
            title: String?,
            message: String,
            ok: String,
            onConfirm: ((String) -> Unit)?,
            onDismiss: (() -> Unit)?,
            cancelable: Boolean,
        ) = MessageDialogData(title, message, ok, onConfirm, onDismiss, cancelable)
    }
}
