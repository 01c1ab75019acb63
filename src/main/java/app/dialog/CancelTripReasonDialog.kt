/*
 * Shows a non-cancelable dialog whose four binding fields are filled from the constructor labels
 * and the global_close string. Its cancel and submit buttons get DialogClickListener instances
 * built with indexes 0 and 1, this dialog and the matching callback. The binding is inflated when
 * the object is built, so init can fill it before display; onCreate then attaches its root and
 * adjusts the window.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import app.ui.binding.AuthFormBinding
import tn.anypli.taxi216chauffeur.R
import unnamed.DialogClickListener

class CancelTripReasonDialog(context: Context, boldLabel: String?, secondLabel: String, firstLabel: String, dismissCallback1: ((String) -> Unit)?, submitCallback: (() -> Unit)?):
        Dialog(context) {

    /**
     * Inflated with no parent and not attached; setContentView in onCreate makes its root the
     * dialog content.
     */
    val binding = androidx.databinding.DataBindingUtil.inflate<AuthFormBinding>(LayoutInflater.from(this.context), R.layout.custom_dialog_cancled_trip_reason, null,false)

    init {
        setCancelable(false)
        binding.fullName = boldLabel
        binding.otpCode = secondLabel
        binding.countryCode = firstLabel
        binding.phoneNumber = context.getString(R.string.global_close)
        binding.cancelButton.setOnClickListener(DialogClickListener(0, this, dismissCallback1))
        binding.submitButton.setOnClickListener(DialogClickListener(1, this, submitCallback))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Clearing both flags lets the window take focus and show the soft keyboard for input
        // fields.
        window!!.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )

        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // Starting from a copy of the current attributes keeps every other window setting and
        // changes only the size.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(window!!.attributes)
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = lp
    }
}
