/*
 * Holds resolved strings and optional callbacks for a text dialog; the factory companion turns
 * string resource ids into text through the given Context.
 */
package app.ui.dialog.model

import android.content.Context

data class TextDialogData(
    val title: String? = null,
    val message: String,
    val ok: String,
    val onOk: (() -> Unit)? = null,
    val onCancel: (() -> Unit)? = null,
) {
    companion object factory {
        fun create(
            context: Context,
            titleId: Int? = null,
            messageId: Int,
            okId: Int,
            onOk: (() -> Unit)? = null,
            onCancel: (() -> Unit)? = null,
        ): TextDialogData =
            TextDialogData(
                title = titleId?.let { context.getString(it) },
                message = context.getString(messageId),
                ok = context.getString(okId),
                onOk = onOk,
                onCancel = onCancel,
            )
    }
}
