/*
 * Serves a paged list of trips, plus loading, empty and refresh flags derived from it. A
 * TripsDataSourceFactory built with the view model's scope feeds LivePagedListBuilder, and each
 * PagedList it produces is relayed through pagedTrips. networkState follows the load state of
 * whichever data source the factory currently holds. A manual refresh is tracked separately in
 * loadState: onRefresh fetches the first page and hands the response to the factory. Each trip
 * value received is turned into a navigation event.
 */
package app.trips.history

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseAndroidViewModel
import app.driver.alerts.NavigationEvent
import app.repository.TripRepository
import app.repository.UserRepository
import app.ui.callback.Retryable
import app.ui.callback.TripsProvider
import app.ui.callback.ValueListener
import app.util.MapHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216.global.enumeration.State
import tn.anypli.taxi216chauffeur.R

class TripsViewModel(
    application: Application,
    schedulerProvider: TripsProvider,
    userRepository: UserRepository,
    tripsRepository: TripRepository,
    private val pageSize: Int
) : BaseAndroidViewModel(application, userRepository, tripsRepository, schedulerProvider),
    Retryable, ValueListener<TripData> {

    val pagedTrips = MediatorLiveData<PagedList<TripData>>()

    val dataSourceFactory: TripsDataSourceFactory
    private val loadState = MutableLiveData<State>()
    val networkState: LiveData<State>
    val isEmpty: LiveData<Boolean>
    val isInitialLoading: LiveData<Boolean>
    private val isInitialError: LiveData<Boolean>
    val isRefreshing: LiveData<Boolean>

    val errorMessage = MutableLiveData("")

    init {

        // The error callback picks the message by exception type: an IOException maps the internet
        // error string into errorMessage, and anything else maps the server error string. It then
        // passes the throwable to handleThrowable.
        dataSourceFactory =
            TripsDataSourceFactory(viewModelScope, schedulerProvider, tripsRepository,
                1, pageSize) { throwable ->
                if (throwable is IOException) {
                    MapHelper.mapTo(R.string.global_internet_error, errorMessage)
                } else {
                    MapHelper.mapTo(R.string.global_server_error, errorMessage)
                }

                handleThrowable(throwable, true)
            }

        val config = PagedList.Config.Builder()
            .setPageSize(10)
            .setInitialLoadSizeHint(20)
            .setEnablePlaceholders(false)
            .build()

        val tripsListData = LivePagedListBuilder(dataSourceFactory, config)
            .build()

        pagedTrips.addSource(tripsListData, Observer { pagedTrips.value = it })

        // switchMap re-subscribes whenever the factory publishes a new data source, so
        // networkState and the flags mapped from it follow only the current source.
        networkState = dataSourceFactory.sourceLiveData.switchMap {
            it.loadState
        }

        isInitialLoading = networkState.map {
            it == State.LOADING_INITIAL
        }
        isInitialError = networkState.map {
            it == State.LOADING_INITIAL_ERROR
        }

        isEmpty = networkState.map {
            it == State.LOADING_INITIAL_DONE_EMPTY
        }

        isRefreshing = loadState.map {
            it == State.REFRESHING
        }

    }


    override fun onRetry() {
        // If no source has been published yet, or the source has no retry action, this does
        // nothing.
        dataSourceFactory.sourceLiveData.value?.retry?.invoke()
    }

    fun onRefresh() {
        val listType = dataSourceFactory.sourceLiveData.value
        val listState = listType?.loadState?.value

        // A refresh starts only when none is running and the current source has reported a state
        // other than LOADING_INITIAL. A null state, meaning no source or no emission yet, also
        // blocks it, so repeated calls don't overlap.
        if (loadState.value != State.REFRESHING && listState != null && listState != State.LOADING_INITIAL) {
            loadState.value = State.REFRESHING

            viewModelScope.launch {
                try {
                    val response = withContext(schedulerProvider.io()) {
                        tripsRepository.getTrips(1, pageSize, 10)
                    }

                    dataSourceFactory.setResponse(response)
                    loadState.value = State.REFRESHING_DONE
                } catch (e: Throwable) {
                    // Leaving the REFRESHING state turns isRefreshing false and lets a later
                    // onRefresh run again.
                    loadState.value = State.REFRESHING_ERROR
                    handleThrowable(e)
                }
            }
        }
    }

    override fun onValue(trip: TripData) {
        // The selected trip is carried in the event for the detail screen.
        navigateTo(NavigationEvent.TripDetailActivityNavigation(trip))
    }

    fun refresh() = onRefresh()

    suspend fun attemptLoad() = onStartCoroutine(this)


}
