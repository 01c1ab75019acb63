/*
 * A callback that empties the view model's simpleDialog value; invoke never branches on kind, so
 * both error kinds close the same way.
 */
package app.di.papers

/**
 * Clears the sign-up error dialog once it is closed, so it is not shown again; kind 0 follows the
 * "user already exists" error and kind 1 the "image too large" one.
 */
class ErrorDialogAction(private val kind: Int, private val viewModel: AddPapersViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.simpleDialog.value = null
    }
}
