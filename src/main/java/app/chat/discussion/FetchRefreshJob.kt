/*
 * Delivers an already fetched discussion response as the initial page, after cancelling any
 * pending load job, and then publishes a done or empty state.
 */
package app.chat.discussion

import androidx.paging.PageKeyedDataSource
import tn.anypli.taxi216.data.model.help.DiscussionResponse
import tn.anypli.taxi216.data.model.help.Message
import tn.anypli.taxi216.global.enumeration.State

class FetchRefreshJob(
    private val dataSource: DiscussionDataSource,
    private val callback: PageKeyedDataSource.LoadInitialCallback<Int, Message>,
    private val response: DiscussionResponse
) {

    operator fun invoke() {

        dataSource.stateLiveData.value = State.LOADING_DONE
        dataSource.loadJob?.cancel()
        // The next key is initialPage + 1 only when the response reports more pages; the previous
        // key is always null.
        val nextPage = if (response.hasNextPage()) dataSource.initialPage + 1 else null
        callback.onResult(response.data, null, nextPage)
        val state = if (response.data.isEmpty()) State.LOADING_INITIAL_DONE_EMPTY
        else State.LOADING_INITIAL_DONE
        dataSource.stateLiveData.value = state
        // Cleared after the response has been handed to the paging callback.
        dataSource.discussion = null

    }

}
