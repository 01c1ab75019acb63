/*
 * Drives a paged help list: a data source factory feeds LivePagedListBuilder, whose lists are
 * mirrored into pagedHelpList, and the current source's load state is followed through switchMap
 * and mapped into Boolean flags for the view. Refresh fetches a first page itself, gives it to the
 * factory and invalidates the current source so paging builds a new one. Retry re-runs the action
 * a failed source stored, and a tapped item opens its discussion details.
 */
package app.di.main.picasso

import android.app.Application
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseAndroidViewModel
import app.driver.alerts.NavigationEvent
import app.repository.HelpRepository
import app.repository.TripRepository
import app.repository.UserRepository
import app.ui.callback.Retryable
import app.ui.callback.TripsProvider
import app.ui.callback.ValueListener
import app.util.MapHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import tn.anypli.taxi216.data.model.help.HelpData
import tn.anypli.taxi216.data.model.help.HelpResponse
import tn.anypli.taxi216.global.enumeration.State
import tn.anypli.taxi216chauffeur.R

class HelpViewModel(
    application: Application,
    schedulerProvider: TripsProvider,
    userRepository: UserRepository,
    tripsRepository: TripRepository,
    private val helpAndSupportRepository: HelpRepository
): BaseAndroidViewModel(
    application,
    userRepository,
    tripsRepository,
    schedulerProvider
), Retryable, ValueListener<HelpData> {

    /**
     * Pages of 10 with an initial hint of 20; with placeholders off, the list counts only items
     * already loaded.
     */
    private val config: PagedList.Config = PagedList.Config.Builder()
        .setPageSize(10)
        .setInitialLoadSizeHint(20)
        .setEnablePlaceholders(false)
        .build()

    /**
     * The trailing lambda gets load failures: an IOException sets the internet error text,
     * anything else the server error text, and both then go to handleThrowable with the flag true.
     */
    private val dataSourceFactory = HelpDataSourceFactory(
        viewModelScope,
        schedulerProvider,
        helpAndSupportRepository,
        1
    ) {
        if (it is IOException)
            MapHelper.setMessage(R.string.global_internet_error, errorMessage)
        else
            MapHelper.setMessage(R.string.global_server_error, errorMessage)
        handleThrowable(it, true)
    }

    /**
     * switchMap re-subscribes when the factory publishes a new source, so after an invalidate
     * loadState follows the new source, not the old one.
     */
    val loadState: LiveData<State> = Transformations.switchMap(dataSourceFactory.sourceLiveData, DataSourceStateMapper())

    val pagedHelpList = MediatorLiveData<PagedList<HelpData>>()

    val isLoadingInitial: LiveData<Boolean> = Transformations.map(loadState, StateFlagMapper(StateFlagMapper.LOADING_INITIAL))

    val hasLoadedContent: LiveData<Boolean> = Transformations.map(loadState, StateFlagMapper(StateFlagMapper.CONTENT_LOADED))

    private val isLoadingInitialError: LiveData<Boolean> = Transformations.map(loadState, StateFlagMapper(StateFlagMapper.LOADING_INITIAL_ERROR))

    val isEmpty: LiveData<Boolean> = Transformations.map(loadState, StateFlagMapper(StateFlagMapper.LOADING_INITIAL_DONE_EMPTY))

    val refreshState = MutableLiveData<State>()

    val isRefreshing: LiveData<Boolean> = Transformations.map(refreshState, StateFlagMapper(StateFlagMapper.REFRESHING))

    val errorMessage = MutableLiveData("")

    init {
        val pagedListBuilder = LivePagedListBuilder<Int, HelpData>(dataSourceFactory, config)
            .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
        pagedHelpList.addSource(pagedListBuilder.build()) {
            pagedHelpList.value = it
        }
    }

    override fun onValue(t: HelpData) {
        navigateTo(NavigationEvent.NavigateToDiscussionDetails(t.id))
    }

    fun refresh() {
        val currentSourceLiveData = dataSourceFactory.sourceLiveData.value
        val currentRefreshState = refreshState.value
        val currentLoadingInitialState = currentSourceLiveData?.loadState?.value

        // Only refresh once the first page has started loading and no refresh is running
        if (currentRefreshState == State.REFRESHING || currentSourceLiveData == null || currentLoadingInitialState == null || currentLoadingInitialState == State.LOADING_INITIAL)
            return
        // Set before launching, so a second call made meanwhile hits the guard and returns.
        refreshState.value = State.REFRESHING
        viewModelScope.launch {
            try {
                // The fetch runs in the context from getTrips(); the LiveData writes after it are
                // back on viewModelScope's main dispatcher, where setting value is allowed.
                val result: HelpResponse = withContext(schedulerProvider.getTrips()) {
                    helpAndSupportRepository.getHelp(1, 1)
                }
                clearMessages()
                // Stores the fetched page on the factory, then invalidates the current source so
                // paging asks the factory for a fresh one.
                dataSourceFactory.initialResponse = result
                dataSourceFactory.sourceLiveData.value?.invalidate()
                refreshState.value = State.REFRESHING_DONE
            } catch (t: Throwable) {
                // No invalidate has happened here, so the old list stays; only refreshState and
                // the shared throwable handling change.
                refreshState.value = State.REFRESHING_ERROR
                handleThrowable(t)
            }
        }
    }

    override fun onRetry() {
        // retryAction is set when an initial load fails; if it is null or no source exists yet,
        // this does nothing.
        dataSourceFactory.sourceLiveData.value?.retryAction?.invoke()
    }

    /**
     * Delegates to onStartCoroutine, which just calls refresh, so the same guard applies.
     */
    suspend fun attemptLoad() = onStartCoroutine(this)


}
