/*
 * Puts whatever drawable it is given, null included, into the binding's close icon view.
 */
package app.login

import android.graphics.drawable.Drawable
import app.ui.binding.FormToolbarBinding

class DrawableSetter(private val binding: FormToolbarBinding) : Function1<Drawable?, Unit> {

    override fun invoke( passwordIcon: Drawable?) {
        binding.closeIcon.setImageDrawable(passwordIcon)
    }
}
