/*
 * Wraps the view model's log-in step as a suspend function of a CoroutineScope, so a launcher can
 * run it directly; invoke ignores the scope and runs the wrapped step.
 */
package app.login

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * What the sign-in button launches once both fields are filled: the view model's log-in.
 */
class LoginClickCoroutine(
    viewModel: LoginViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    private val login = LoginViewModel.LoginClickCoroutine(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        login()
    }
}
