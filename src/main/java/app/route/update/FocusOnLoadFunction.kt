/*
 * Requests focus on the destination location input whenever it is invoked with true.
 */
package app.route.update

import app.ui.binding.FormBinding2

class FocusOnLoadFunction(private val binding: FormBinding2) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if(p1) binding.editTextDestinationLocation.requestFocus()
    }
}
