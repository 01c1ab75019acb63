package app.base

/**
 * Shows the given text unchanged as a toast on the host.
 */
class MessageHandler(private val host: BaseActivity) : (String) -> Unit {
    override fun invoke(messageRes: String) {
        host.showToast(messageRes)
    }
}
