/*
 * Shows a non-cancelable one-button dialog: init fills the hint, subtitle and title bindings, and
 * the confirm button runs positiveCallback, then dismisses. The dismiss listener runs
 * callbackDismiss on every dismissal, so after a confirm click positiveCallback runs first and
 * callbackDismiss second.
 */
package app.dialog

import androidx.appcompat.app.AppCompatDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import app.ui.binding.TextFieldsBinding
import tn.anypli.taxi216chauffeur.R

class SimpleDialog(context: Context, secondLabel: String?, firstLabel: String, thirdLabel: String, positiveCallback: (() -> Unit)?, callbackDismiss: (() -> Unit)?) : AppCompatDialog(context, R.style.CustomSimpleDialog) {

    /**
     * Inflated detached, in the property initializer, so init can fill it before onCreate attaches
     * the root.
     */
    private val binding: TextFieldsBinding = androidx.databinding.DataBindingUtil.inflate<TextFieldsBinding>(LayoutInflater.from(this.context), R.layout.custom_dialog, null,false)
    init {
        setCancelable(false)
        binding.hint = secondLabel
        binding.subtitle = firstLabel
        binding.title = thirdLabel
        binding.confirmButton.setOnClickListener {
            positiveCallback?.invoke()
            dismiss()
        }
        setOnDismissListener {
            callbackDismiss?.invoke()
            dismiss()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
