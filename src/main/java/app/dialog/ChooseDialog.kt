/*
 * Builds a non-cancelable two-button choice dialog in the CustomSimpleDialog style: init fills the
 * four binding labels and wires the positive and negative buttons to ChooseDialogClickListener,
 * which runs the given callback and then dismisses. Any dismissal, whether from a button or not,
 * reaches the dismiss listener, which runs callbackDismiss.
 */
package app.dialog

import androidx.appcompat.app.AppCompatDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import app.ui.binding.TextPromptBinding
import tn.anypli.taxi216chauffeur.R

class ChooseDialog(context: Context, secondLabel: String?, firstLabel: String,
                   thirdLabel: String, fourthLabel: String, confirmCallback: (() -> Unit)?, cancelCallback: (() -> Unit)?, callbackDismiss: (() -> Unit)?) : AppCompatDialog(context, R.style.CustomSimpleDialog) {

    private val binding: TextPromptBinding = androidx.databinding.DataBindingUtil.inflate<TextPromptBinding>(LayoutInflater.from(this.context), R.layout.custom_choose_dialog, null,false)
    init {
        setCancelable(false)
        binding.negativeLabel = secondLabel
        binding.message = firstLabel
        binding.positiveLabel = thirdLabel
        binding.title = fourthLabel
        binding.positiveButton.setOnClickListener(ChooseDialogClickListener(0, this, confirmCallback))
        binding.negativeButton.setOnClickListener(ChooseDialogClickListener(1, this, cancelCallback))
        // Button clicks also end here, so callbackDismiss runs after confirmCallback or
        // cancelCallback.
        setOnDismissListener {
            callbackDismiss?.invoke()
            this@ChooseDialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
