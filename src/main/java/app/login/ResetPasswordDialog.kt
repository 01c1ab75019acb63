/*
 * Shows a non-cancelable dialog with a text field and submit and cancel buttons, built from a
 * data-binding layout. The constructor fills the layout's labels and wires both buttons to
 * DialogButtonListener, which runs the matching callback and then dismisses the dialog. onCreate
 * attaches the bound view and styles the window.
 */
package app.login

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.ui.binding.LoginFormBinding
import tn.anypli.taxi216chauffeur.R

class ResetPasswordDialog(
    context: Context,
    title : String?,
    message : String ,
    ok : String ,
    successListener: ((email: String) -> Unit)?,
    buttonListener: (() -> Unit)?
) : Dialog(context) {

    /**
     * Inflated with no parent so its root can become the content view in onCreate.
     */
    private val binding: LoginFormBinding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()), R.layout.custom_dialog_reset_password, null, false)

    init {
        // Back presses and outside touches cannot close it, so only the two buttons do.
        setCancelable(false)

        // The layout's variables are named for another form: email fills the title, firstName
        // the submit label, lastName the cancel label and phoneNumber the e-mail field. The
        // layout has no view for the message.
        binding.setEmail(title)
        binding.setFirstName(ok)
        binding.setLastName(context.getString(R.string.global_cancel))


        // Listen to press Submit and Cancel Button
        binding.submitButton.setOnClickListener(
                DialogButtonListener(
                        0,
                        this,
                        successListener
                )
        )
        // The index given to each listener selects its branch in onClick: 0 for submit, 1 for
        // cancel.
        binding.cancelButton.setOnClickListener(
                DialogButtonListener(
                        1,
                        this,
                        buttonListener
                )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(binding.root)

        // Clearing these flags lets the window take focus and show the soft keyboard for the input
        // field.
        window!!.clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        // A transparent window background leaves only the layout's own drawing visible, while the
        // dim flag darkens the screen behind it.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // Set layout size
        val layoutParams = WindowManager.LayoutParams()
        // Copies the current attributes first, so only width and height change when they are
        // assigned back.
        layoutParams.copyFrom(window!!.attributes)
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes = layoutParams
    }

    /**
     * The listener is stored untyped and cast according to which, so a submit listener must take a
     * String and a cancel listener no arguments. An index other than 0 or 1 does nothing, not even
     * dismiss.
     */
    class DialogButtonListener constructor(private val which: Int,
                                                   private val dialog: Dialog,
                                                   private val listener: Any?) : View.OnClickListener {

        override fun onClick(v: View?) {
            when (which) {
                0 -> {
                    // The input text is read before dismissing, and the dialog is dismissed
                    // whether or not a callback was given.
                    if(listener != null) {
                        // Handle action
                        val email = (dialog as ResetPasswordDialog).binding.inputField.text
                        (listener as (email: String) -> Unit)?.invoke(email.toString())
                    }
                    // Close dialog
                    dialog.dismiss()

                }
                1 -> {
                    if(listener != null) {
                        // Handle action
                        (listener as () -> Unit)?.invoke()
                    }
                    // Close dialog
                    dialog.dismiss()
                }
            }
        }
    }
}
