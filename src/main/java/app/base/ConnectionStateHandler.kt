package app.base

/**
 * Forwards each connectivity change to the host's connected or disconnected hook.
 */
class ConnectionStateHandler(private val host: BaseActivity) : (Boolean) -> Unit {
    override fun invoke(isConnected: Boolean) {
        if (isConnected) {
            host.onConnected()
        } else {
            host.onDisconnected()
        }
    }
}
