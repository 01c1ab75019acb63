/*
 * When invoked, replays a click on the stored view through the stored listener.
 */
package app.ui

import android.view.View

internal class ClickAction(
    private val listener: View.OnClickListener,
    private val view: View,
) : () -> Unit {

    override fun invoke() {
        listener.onClick(view)
    }
}
