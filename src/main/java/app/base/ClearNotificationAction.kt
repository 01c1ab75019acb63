package app.base

class ClearNotificationAction(
    private val viewModel: BaseAndroidViewModel,
    private val callback: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        // The callback runs before simpleDialog is cleared, so it still sees the current value.
        callback?.invoke()
        viewModel.simpleDialog.value = null
    }

}
