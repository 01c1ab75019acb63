/*
 * Builds a non-cancelable two-button dialog from the custom_internet_dialog layout. Each button
 * runs its optional callback and then dismisses the dialog, and any dismissal also runs onDismiss.
 * The binding is inflated at construction so that init can wire the listeners, while the view is
 * attached only in onCreate.
 */
package app.di.splash

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import app.ui.binding.ButtonPairBinding
import tn.anypli.taxi216chauffeur.R

class CustomInternetDialog(
    context: Context,
    onCancel: (() -> Unit)?,
    onConfirm: (() -> Unit)?,
    onDismiss: (() -> Unit)?
) : AppCompatDialog(context, R.style.CustomSimpleDialog) {
    // Inflated with the dialog's own (themed) context
    val binding = DataBindingUtil.inflate<ButtonPairBinding>(
        LayoutInflater.from(this.context),
        R.layout.custom_internet_dialog,
        null, false
    )

    init {
        // Back presses and taps outside the dialog cannot close it, so the user must press a
        // button.
        setCancelable(false)

        binding.cancelButton.setOnClickListener(
            InternetDialogClickListener(
                onCancel,
                this
            )
        )
        binding.doneButton.setOnClickListener(
            InternetDialogClickListener(
                onConfirm,
                this
            )
        )

        // Button clicks also dismiss the dialog, so onDismiss runs after onCancel or onConfirm as
        // well.
        setOnDismissListener {
            onDismiss?.invoke()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    class InternetDialogClickListener(
        private val action: (() -> Unit)?,
        private val dialog: CustomInternetDialog,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // A null action still dismisses the dialog.
            action?.invoke()
            dialog.dismiss()
        }
    }
}
