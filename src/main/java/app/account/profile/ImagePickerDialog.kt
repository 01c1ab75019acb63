/*
 * Non-cancelable picker dialog with camera, gallery and cancel buttons, each wired at construction
 * to a DialogDismissListener with its own index (0, 1, 2) and optional callback. Its dismiss
 * listener runs the optional onDismiss action. The binding is inflated eagerly so the listeners
 * exist before show, and its root becomes the content view in onCreate.
 */
package app.account.profile

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import app.ui.binding.ImagePickerDialogBinding

import tn.anypli.taxi216chauffeur.R
import unnamed.DialogDismissListener

/**
 * Simple Image picker Dialog with a variable number of click listeners
 *
 * @param context
 * @param onCamera
 * @param onGallery
 * @param onCancel
 */
class ImagePickerDialog(
    context: Context,
    onCamera: (() -> Unit)? = null,
    onGallery: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
) : AlertDialog(context, R.style.CustomSimpleDialog) {
    /**
     * ViewBinding to listen to clicks
     */
    private val binding = ImagePickerDialogBinding.inflate(LayoutInflater.from(this.context))

    init {
        // Back presses and outside taps cannot close it; only the buttons or code can.
        setCancelable(false)
        binding.apply {
            btnImagePickerCamera.setOnClickListener(DialogDismissListener(0, this@ImagePickerDialog, onCamera))
            btnImagePickerGallery.setOnClickListener(DialogDismissListener(1, this@ImagePickerDialog, onGallery))
            btnImagePickerCancel.setOnClickListener(DialogDismissListener(2, this@ImagePickerDialog, onCancel))
        }
        setOnDismissListener(PickerDismissListener(this, onDismiss))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
