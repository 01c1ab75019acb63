/*
 * Suspend entry point that calls refresh on the given DiscussionViewModel.
 */
package app.chat.discussion

class OnStartJob(private val viewModel: DiscussionViewModel) {

    suspend fun invoke(){

        viewModel.refresh()

    }
}
