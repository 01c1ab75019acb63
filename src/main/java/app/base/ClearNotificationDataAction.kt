package app.base

class ClearNotificationDataAction(private val viewModel: BaseAndroidViewModel) : () -> Unit {
    override fun invoke() {
        // Only dialogManager is reset. Unlike the other clear actions, no callback runs.
        viewModel.dialogManager.value = null
    }
}
