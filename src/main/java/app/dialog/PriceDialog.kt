/*
 * Shows a non-cancelable single-button price dialog: init sets the message and title, strikes
 * through the message view, and makes the confirm button run confirmCallback and then dismiss. The
 * dismiss listener runs callbackDismiss on every dismissal, so a confirm click triggers both
 * callbacks in that order.
 */
package app.dialog

import androidx.appcompat.app.AppCompatDialog
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import app.ui.binding.TextDialogBinding
import tn.anypli.taxi216chauffeur.R

class PriceDialog(context: Context, firstLabel: String, thirdLabel: String, confirmCallback: (() -> Unit)?, callbackDismiss: (() -> Unit)?) : AppCompatDialog(context, R.style.CustomSimpleDialog) {

    private val binding: TextDialogBinding = androidx.databinding.DataBindingUtil.inflate<TextDialogBinding>(LayoutInflater.from(this.context), R.layout.corporate_price_dialog, null,false)
    init {
        setCancelable(false)
        // The OR adds the strike-through bit while keeping the view's existing paint flags; when
        // messageView is null, the safe call skips this step.
        binding.messageView?.let { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
        binding.message = firstLabel
        binding.title = thirdLabel
        binding.confirmButton.setOnClickListener {
            confirmCallback?.invoke()
            this@PriceDialog.dismiss()
        }
        setOnDismissListener {
            callbackDismiss?.invoke()
            this@PriceDialog.dismiss()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
