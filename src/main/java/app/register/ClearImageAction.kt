package app.register

/**
 * Action qui remet simpleDialog à null
 */
internal class ClearImageAction(private val viewModel: RegisterViewModel) : () -> Unit {
    override fun invoke() {
        // Passes null, so simpleDialog must accept a nullable value.
        viewModel.simpleDialog.value = null
    }
}
