/*
 * Builds a new DiscussionDataSource each time the paging library asks for one, passing along the
 * scope, dispatcher provider, repository, start page, error handler and help id. A response placed
 * in initialResponse seeds only the next source created. Each new source is also posted to
 * sourceLiveData for observers.
 */
package app.chat.discussion

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.repository.HelpRepository
import app.ui.callback.TripsProvider
import kotlinx.coroutines.CoroutineScope
import tn.anypli.taxi216.data.model.help.DiscussionResponse
import tn.anypli.taxi216.data.model.help.Message

class DiscussionDataSourceFactory(
    private val coroutineScope: CoroutineScope,
    private val schedulerProvider: TripsProvider,
    private val helpAndSupportRepository: HelpRepository,
    private val startPage: Int,
    private val onError: ((error: Throwable) -> Unit)?,
    private val idHelp:String
) : DataSource.Factory<Int, Message>() {
    /**
     * Read by the next create() and then cleared.
     */
    var initialResponse: DiscussionResponse? = null
    val sourceLiveData = MutableLiveData<DiscussionDataSource>()
    override fun create(): DataSource<Int, Message> {
        val discussionDataSource = DiscussionDataSource(
            coroutineScope,
            schedulerProvider,
            helpAndSupportRepository,
            startPage,
            initialResponse,
            onError,
            idHelp
        )
        // postValue lets create run off the main thread; observers receive the source later.
        sourceLiveData.postValue(discussionDataSource)
        // Cleared after handing it over, so later sources fetch again instead of reusing it.
        initialResponse = null
        return discussionDataSource
    }
}
