/*
 * Runs userRepository.deleteAccount with the given email on the dispatcher from
 * schedulerProvider.getTrips(). On success it calls onResetEmailSent. Any error thrown is passed
 * by tryCatch to ResetPasswordErrorHandler.
 */
package app.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.utils.tryCatch

class ResetPasswordJob(
    private val viewModel: LoginViewModel,
    private val email: String
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val errorHandler = ResetPasswordErrorHandler(viewModel)

        tryCatch(
            {
                withContext(viewModel.schedulerProvider.getTrips()) {
                    viewModel.userRepository.deleteAccount(email)
                }
                viewModel.onResetEmailSent()
            },
            { errorHandler(it) }
        )
    }
}
