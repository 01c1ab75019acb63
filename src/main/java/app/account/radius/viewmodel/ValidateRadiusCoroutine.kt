/*
 * A suspend block that hands the whole save to the view model's validate when run in a coroutine
 * scope, and returns once that call returns.
 */
package app.account.radius.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the chosen radius; the loader is already showing when it starts.
 */
class ValidateRadiusCoroutine(
    private val viewModel: ChangeRadiusViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.validate()
    }
}
