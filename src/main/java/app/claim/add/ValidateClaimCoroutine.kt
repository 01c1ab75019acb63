/*
 * Sends a claim in one suspend call: it shows the loader, then sends the title, message and limit
 * on the getTrips dispatcher. It ends in either the success dialog or error handling.
 */
package app.claim.add

import kotlinx.coroutines.withContext

class ValidateClaimCoroutine(private val viewModel: AddClaimViewModel) {
            suspend operator fun invoke() {
                viewModel.resetValidation()

                try {
                    withContext(viewModel.schedulerProvider.getTrips()) {

                        // If either value is null, !! throws NullPointerException, which the catch
                        // below routes to handleError.
                        val title = viewModel.title.value!!
                        val message = viewModel.message.value!!

                        // Send the claim on the background dispatcher
                        viewModel.helpAndSupportRepository.sendDiscussion(title, message, viewModel.messageLimit)
                    }
                    // This runs only after the send returns, back on the caller's context.
                    viewModel.showSuccess()

                } catch (error: Throwable) {
                    viewModel.handleError(error)
                }
            }
        }
