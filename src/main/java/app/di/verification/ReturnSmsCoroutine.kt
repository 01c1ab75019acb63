package app.di.verification

import kotlinx.coroutines.withContext

/**
 * Runs the resend request off the main thread, then restarts the resend countdown. Loading stops
 * on both success and failure.
 */
class ReturnSmsCoroutine (private val viewModel: VerificationPhoneViewModel) {
            suspend operator fun invoke() {
                try {
                    // Change to background
                    withContext(viewModel.schedulerProvider.getTrips()) {
                        viewModel.userRepository.setLanguage(viewModel.token)
                    }
                    viewModel.stopLoading()
                    viewModel.resendEnabled.value = false
                    // Resend stays disabled from here while the 120 count runs.
                    viewModel.startCount(120)
                }catch (e: Throwable) {
                    viewModel.stopLoading()
                    viewModel.handleError2(e)
                }
            }
        }
