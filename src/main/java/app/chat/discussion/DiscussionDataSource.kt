/*
 * Pages a help discussion's messages for the Android Paging library, keyed by integer page number.
 * The first load either hands an already held discussion to FetchRefreshJob or asks
 * FetchInitialJob to fetch one, passing this source and the callback along. Later pages load in
 * loadAfter on the given scope. Progress goes out through stateLiveData, and a failed page leaves
 * retryCallback set so it can be repeated.
 */
package app.chat.discussion

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.repository.HelpRepository
import app.ui.callback.TripsProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tn.anypli.taxi216.data.model.help.DiscussionResponse
import tn.anypli.taxi216.data.model.help.Message
import tn.anypli.taxi216.global.enumeration.State

class DiscussionDataSource(private val viewModelScope: CoroutineScope,
                           internal val schedulerProvider: TripsProvider,
                           private val helpAndSupportRepository: HelpRepository,
                           internal val initialPage: Int,
                           internal var discussion: DiscussionResponse?,
                           internal val onError: ((error: Throwable) -> Unit)?,
                           private val idHelp:String) : PageKeyedDataSource<Int, Message>() {

    val stateLiveData = MutableLiveData<State>()
    internal val helpRepository get() = helpAndSupportRepository
    internal val helpId get() = idHelp

    // Repeats the last failed page load
    internal var retryCallback: (() -> Unit)? = null

    internal var loadJob: Job? = null

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Message>
    ) {
        // When a discussion response is already held, it is passed to the refresh job instead of
        // fetching the first page again; when it is null, the initial-fetch job loads it.
        discussion?.run {
            viewModelScope.launch { FetchRefreshJob(this@DiscussionDataSource,callback,this@run).invoke() }
        } ?: viewModelScope.launch { FetchInitialJob(this@DiscussionDataSource,params,callback).invoke() }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Message>
    ) {
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Message>
    ) {
        // The running page load is kept in loadJob so it can be reached from outside this method.
        loadJob = viewModelScope.launch {
            stateLiveData.value = State.LOADING
            try {
                // Only the repository call runs on the context from schedulerProvider.getTrips();
                // the state updates and the callback stay on the scope's own context.
                val discussionResponse = withContext(schedulerProvider.getTrips()) {
                    helpAndSupportRepository.getDiscussion(
                        params.key,
                        1,
                        idHelp

                    )
                }
                // The next key is the current key plus one while more pages exist, e.g. key 3
                // gives key 4; null tells the paging library that the list has ended.
                callback.onResult(
                    discussionResponse.data,
                    if (discussionResponse.hasNextPage()) params.key + 1 else null
                )
                stateLiveData.value = State.LOADING_DONE
            } catch (e: Throwable) {
                // The lambda captures the same params and callback, so invoking it requests
                // exactly the page that failed.
                retryCallback = {
                    loadAfter(params, callback)
                }
                stateLiveData.value = State.LOADING_ERROR
                // onError is optional; when it is null the failure is only reflected in
                // stateLiveData.
                onError?.invoke(e)

            }
        }
    }
}
