/*
 * Starts the help screen by asking the view model to refresh.
 */
package app.di.main.picasso

suspend fun onStartCoroutine(viewModel: HelpViewModel) {
    viewModel.refresh()
}
