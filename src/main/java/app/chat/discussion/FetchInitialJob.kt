/*
 * Runs the first page load of a discussion for a paging data source and moves the source's state
 * LiveData through loading, then done, empty or error. On failure it stores a retry action on the
 * data source that repeats this load.
 */
package app.chat.discussion

import androidx.paging.PageKeyedDataSource
import kotlinx.coroutines.withContext
import app.utils.tryCatch as launchSafely
import tn.anypli.taxi216.data.model.help.Message
import tn.anypli.taxi216.global.enumeration.State

class FetchInitialJob(
    private val dataSource: DiscussionDataSource,
    private val retryCallback: PageKeyedDataSource.LoadInitialParams<Int>,
    private val callback: PageKeyedDataSource.LoadInitialCallback<Int, Message>
) {

    /**
     * The request runs on the io scheduler, while the callback and state updates happen back in
     * the calling context. With initialPage 1 and another page available, the previous key is null
     * and the next key is 2.
     */
    suspend operator fun invoke() {
        dataSource.stateLiveData.value = State.LOADING_INITIAL
        launchSafely({
            val localBackground = dataSource.schedulerProvider.io()
            val response = withContext(localBackground) {
                dataSource.helpRepository.getDiscussion(dataSource.initialPage, 1, dataSource.helpId)
            }
            val nextPage = if (response.hasNextPage()) dataSource.initialPage + 1 else null
            callback.onResult(response.data, null, nextPage)
            val state = if (response.data.isEmpty()) State.LOADING_INITIAL_DONE_EMPTY
            else State.LOADING_INITIAL_DONE
            dataSource.stateLiveData.value = state

        }, {
            // A retry repeats the initial load with the same params and callback
            dataSource.retryCallback = { dataSource.loadInitial(retryCallback, callback) }
            dataSource.stateLiveData.value = State.LOADING_INITIAL_ERROR
            // The throwable is forwarded only when an onError handler is set.
            dataSource.onError?.invoke(it)
        })
    }

}
