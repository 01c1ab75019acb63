package app.base

class FragmentConnectionHandler(private val fragment: BaseFragment) : (Boolean) -> Unit {
    override fun invoke(isConnected: Boolean) {
        // A detached fragment drops the change. The activity must be a BaseActivity.
        if (isConnected) {
            (fragment.activity as BaseActivity?)?.onConnected()
        } else {
            (fragment.activity as BaseActivity?)?.onDisconnected()
        }
    }
}
