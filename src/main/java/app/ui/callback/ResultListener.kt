package app.ui.callback

// Result callbacks
interface ResultListener<in T> {
    /**
     * Declared in T, so a listener of a supertype accepts subtype results.
     */
    fun onResult(result: T)
}
