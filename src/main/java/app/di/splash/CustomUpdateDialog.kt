/*
 * Builds a non-cancelable version update dialog. init fills the binding with the title, message,
 * both button labels and the UpdateType, then wires each button to run its optional callback
 * before dismissing. onCreate attaches the pre-inflated view and stretches the window to full
 * width.
 */
package app.di.splash

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import app.ui.binding.UpdateDialogBinding
import tn.anypli.taxi216.global.enumeration.UpdateType
import tn.anypli.taxi216chauffeur.R

class CustomUpdateDialog(
    context: Context,
    onLater: (() -> Unit)?,
    onUpdate: (() -> Unit)?,
    type: UpdateType
) : AppCompatDialog(context, R.style.CustomSimpleDialog) {
    /**
     * Inflated at construction so that init can set the data and listeners before onCreate runs.
     */
    val binding = DataBindingUtil.inflate<UpdateDialogBinding>(
        LayoutInflater.from(context),
        R.layout.custom_update_dialog,
        null, false
    )

    init {
        // Back presses and outside taps are ignored, so only a button press closes the dialog.
        setCancelable(false)
        // The secondary button, alone on a forced update, runs onLater: the store link.
        binding.setNegativeLabel(context.getString(R.string.version_dialog_update))
        binding.setMessage(context.getString(R.string.version_dialog_message))
        binding.setPositiveLabel(context.getString(R.string.version_dialog_later))
        binding.setTitle(context.getString(R.string.app_name))
        binding.setUpdateType(type)
        binding.secondaryButton.setOnClickListener(
            UpdateDialogClickListener(
                onLater,
                this
            )
        )
        // The primary button runs onUpdate and, like the secondary one, dismisses the dialog after
        // the callback.
        binding.primaryButton.setOnClickListener(UpdateDialogClickListener(onUpdate, this))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Called after setContentView so the dialog spans the screen width and its height fits the
        // content.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    class UpdateDialogClickListener(
        private val action: (() -> Unit)?,
        private val dialog: CustomUpdateDialog,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            action?.invoke()
            // The dialog is dismissed even when the action is null.
            dialog.dismiss()
        }
    }
}
