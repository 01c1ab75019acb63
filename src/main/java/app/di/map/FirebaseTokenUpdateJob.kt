/*
 * Fetches the push token and the matching user on the IO scheduler, then hands that user to the
 * view model to reset its push token. The error handler is empty.
 */
package app.di.map

import app.utils.tryCatch
import kotlinx.coroutines.withContext
import tn.anypli.taxi216.ui.main.map.MapViewModel

class FirebaseTokenUpdateJob(private val viewModel: MapViewModel) {

    suspend operator fun invoke() {
        tryCatch(
            {

                val user = withContext(
                    viewModel.getSchedulers().io()
                ) {
                    // A null token throws here, so getUser2 and resetPushToken are both skipped.
                    val pushToken =  viewModel.userRepository.getToken()!!
                    viewModel.userRepository.getUser2(pushToken)
                }

                viewModel.resetPushToken(user)
            },
            TokenErrorHandler()::invoke
        )
    }

    private class TokenErrorHandler {
        // Failures are ignored
        operator fun invoke(throwable: Throwable) {}
    }
}
