/*
 * Acts as a suspend function of a CoroutineScope, which it never reads. It passes the view model's
 * token to setLanguage on the getTrips dispatcher. On success it stops loading, disables resend
 * and starts a count with 120. On any failure it stops loading and hands the error to
 * handleError2.
 */
package app.di.verification

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ReturnSmsCoroutine(
    private val viewModel: PhoneVerificationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
            override suspend operator fun invoke(scope: CoroutineScope) {
                try {
                    // Change to background
                    withContext(viewModel.schedulerProvider.getTrips()) {
                        viewModel.userRepository.setLanguage(viewModel.token)
                    }
                    viewModel.stopLoading()
                    // Resend is turned off before the count starts.
                    viewModel.resendEnabled.value = false
                    viewModel.startCount(120)
                }catch (e: Throwable) {
                    // Loading stops on both paths, so the loader never stays up after a failure.
                    viewModel.stopLoading()
                    viewModel.handleError2(e)
                }
            }
        }
