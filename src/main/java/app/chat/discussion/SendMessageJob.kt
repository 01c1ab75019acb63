/*
 * Sends the current message text and help id to the repository on the provider's dispatcher, then
 * hands the returned discussion to the view model. Any thrown error is passed to onLoadFailed.
 */
package app.chat.discussion

import kotlinx.coroutines.withContext

class SendMessageJob(private val viewModel: DiscussionViewModel) {
    suspend fun invoke(){
        try {
            viewModel.onRetryComplete()
            val chapterListResponse = withContext(viewModel.schedulerProvider.getTrips()) {


                viewModel.helpRepository.getDiscussionFor(
                    viewModel.messageText.value.toString(),
                    1,
                    viewModel.helpId
                )
            }
            viewModel.onDiscussionLoaded(chapterListResponse)
        } catch (t: Throwable) {
            viewModel.onLoadFailed(t)
        }
    }
}
