package app.ui.callback

// Value callbacks
fun interface ValueListener<in T> {
    /**
     * A fun interface, so a lambda works; in T permits supertype listeners.
     */
    fun onValue(value: T)
}
