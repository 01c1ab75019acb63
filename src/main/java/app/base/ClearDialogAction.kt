package app.base

class ClearDialogAction(
    private val viewModel: BaseAndroidViewModel,
    private val callback: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        // The callback runs before choiceDialog is cleared, so it still sees the current value.
        callback?.invoke()
        viewModel.choiceDialog.value = null
    }
}
