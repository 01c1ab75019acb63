package app.ui.callback

/**
 * Listener for item actions
 */
fun interface ItemActionListener {
    /**
     * Implementations receive the action as a lambda and choose whether to invoke it.
     */
    fun onItemAction(position: Int, action: () -> Unit)
}
