/*
 * Passes a failed job's error on to LoginViewModel.onResetEmailFailure.
 */
package app.login

class ResetPasswordErrorHandler(
    private val viewModel: LoginViewModel
) : suspend (Throwable) -> Unit {

    override suspend operator fun invoke(error: Throwable) {
        viewModel.onResetEmailFailure(error)
    }
}
