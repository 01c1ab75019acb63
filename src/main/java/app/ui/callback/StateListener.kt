package app.ui.callback

import tn.anypli.taxi216.global.enumeration.State

/**
 * Callback for state changes
 */
fun interface StateListener {
    /**
     * A fun interface, so a Kotlin lambda can be passed here.
     */
    fun onStateChanged(state: State)
}
