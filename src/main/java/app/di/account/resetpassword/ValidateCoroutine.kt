/*
 * Wraps the reset-password view model's validate call in a suspend function type, so a coroutine
 * launcher can run it with a scope.
 */
package app.di.account.resetpassword

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the new password once the form's checks have passed.
 */
class ValidateCoroutine(
  private val viewModel: ResetPasswordViewModel,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.validate()
  }
}
