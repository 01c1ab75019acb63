/*
 * Builds a paged list of one help discussion's messages from DiscussionDataSourceFactory, with
 * pages of 10 and an initial load hint of 20. It also exposes load and refresh state as LiveData.
 * loadState follows whichever data source the factory currently publishes, and the boolean flags
 * are derived from it through StateFlagMapper. refresh and onDiscussionLoaded both give the
 * factory a new first response and then invalidate the current source, so the paged list reloads.
 * onRetry passes the call on to the current source.
 */
package app.chat.discussion

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseAndroidViewModel
import app.driver.alerts.NavigationEvent.NavigateUp
import app.repository.HelpRepository
import app.repository.TripRepository
import app.repository.UserRepository
import app.ui.callback.JobListener
import app.ui.callback.Retryable
import app.ui.callback.TripsProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import tn.anypli.taxi216.data.model.help.DiscussionResponse
import tn.anypli.taxi216.data.model.help.Message
import tn.anypli.taxi216.global.enumeration.State
import tn.anypli.taxi216chauffeur.R
import app.utils.tryCatch

class DiscussionViewModel(
    application: Application,
    schedulerProvider: TripsProvider,
    userRepository: UserRepository,
    tripsRepository: TripRepository,
    private val helpAndSupportRepository: HelpRepository,
    private val idHelp: String
) : BaseAndroidViewModel(application, userRepository, tripsRepository, schedulerProvider), JobListener, Retryable {

    val messageText = MutableLiveData("")
    val helpId get() = idHelp
    internal val helpRepository get() = helpAndSupportRepository

    fun onRetryComplete() = showLoaderNow()

    /**
     * Re-emits every PagedList built by LivePagedListBuilder; the mediator only receives values
     * while it has an active observer.
     */
    val messages2 = MediatorLiveData<PagedList<Message>>()
    var refreshState = MutableLiveData<State>()
    /**
     * Loading starts at page 1, and data source errors go to handleThrowable with the flag set to
     * true.
     */
    private val dataSourceFactory = DiscussionDataSourceFactory(
        coroutineScope = viewModelScope,
        schedulerProvider = schedulerProvider,
        helpAndSupportRepository = helpAndSupportRepository,
        startPage = 1,
        onError = { e -> handleThrowable(e, true) },
        idHelp = idHelp
    )

    init {
        val pageConfig = PagedList.Config.Builder()
            .setPageSize(10)
            .setInitialLoadSizeHint(20)
            .setEnablePlaceholders(false)
            .build()
        messages2.addSource(LivePagedListBuilder(dataSourceFactory, pageConfig).build()) { pagedMessages ->
            messages2.value = pagedMessages
        }
    }

    /**
     * switchMap moves to the new source's stateLiveData each time invalidation makes the factory
     * publish a replacement source.
     */
    var loadState: LiveData<State> = Transformations.switchMap(dataSourceFactory.sourceLiveData, DataSourceStateSelector())
    /**
     * True only while the current source's state is LOADING_INITIAL (flag 0).
     */
    var isEmpty: LiveData<Boolean> = Transformations.map(loadState, StateFlagMapper(0))
    /**
     * True only while the current source's state is LOADING_INITIAL_ERROR (flag 1).
     */
    var isError: LiveData<Boolean> = Transformations.map(loadState, StateFlagMapper(1))

    init {
        Transformations.map(loadState, StateFlagMapper(2))
        Transformations.map(refreshState, StateFlagMapper(3))
    }

    override fun onStart() {
        navigateTo(NavigateUp)
    }

    override fun onComplete() {
        refresh()
    }

    fun refresh() {
        val discussionResponse3 = dataSourceFactory.sourceLiveData.value
        val refreshState = discussionResponse3?.stateLiveData?.value
        // Returns early if a refresh is already running, if no source or state exists yet, or if
        // the initial load is still in progress.
        if (this@DiscussionViewModel.refreshState.value == State.REFRESHING || refreshState == null || refreshState == State.LOADING_INITIAL)
            return

        // Set before the coroutine starts, so a second call made during the request hits the guard
        // above.
        this@DiscussionViewModel.refreshState.value = State.REFRESHING

        viewModelScope.launch {
            tryCatch({
                showLoaderNow()
                val initialResponse = withContext(schedulerProvider.getTrips()) {
                    helpAndSupportRepository.getDiscussion(1, 1, idHelp)
                }
                hideLoader()
                // The response is assigned before invalidating, so the factory already holds it
                // when the paged list asks for a replacement source.
                dataSourceFactory.initialResponse = initialResponse
                dataSourceFactory.sourceLiveData.value?.invalidate()
                this@DiscussionViewModel.refreshState.value = State.REFRESHING_DONE
            }, { error ->
                hideLoader()
                // On failure the loader is hidden and REFRESHING_ERROR is set, so a later refresh
                // can pass the guard again.
                this@DiscussionViewModel.refreshState.value = State.REFRESHING_ERROR
                handleThrowable(error)
            })
        }
    }

    /**
     * Does the same reload as a successful refresh, but leaves refreshState unchanged and also
     * clears messageText.
     */
    fun onDiscussionLoaded(initialResponse: DiscussionResponse?) {
        hideLoader()
        dataSourceFactory.initialResponse = initialResponse
        dataSourceFactory.sourceLiveData.value?.invalidate()
        messageText.value = ""
    }

    override fun onCancel() {}

    override fun onFailure() {}

    fun onLoadFailed(throwable: Throwable) {
        hideLoader()
        // Only an HTTP 401 shows the simple dialog; every other error goes to handleThrowable.
        if (throwable is HttpException && throwable.code() == 401)
            shownSimpleDialog(R.string.global_error_title, R.string.add_claim_message_max_length)
        else {
            handleThrowable(throwable)
        }
    }

    override fun onRetry() {
        // Does nothing when there is no current source or it holds no retry callback.
        dataSourceFactory.sourceLiveData.value?.retryCallback?.invoke()
    }
}
