/*
 * Backs the billing trips screen. It builds a paged list of billing trips for the given date range
 * from a data source factory and exposes the load state as LiveData. state follows the loadState
 * of whichever data source the factory currently publishes, and isEmpty, isLoading and hasError
 * are boolean views of it. Tapping a trip opens its detail screen, and a retry reruns the current
 * data source's failed load.
 */
package app.billing.trips

import android.app.Application
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseAndroidViewModel
import app.repository.BillingRepository
import app.repository.TripRepository
import app.repository.UserRepository
import app.ui.callback.JobListener
import app.ui.callback.Retryable
import app.ui.callback.TripsProvider
import app.ui.callback.ValueListener
import tn.anypli.taxi216.data.model.trip.BillingTrip
import tn.anypli.taxi216.global.enumeration.State
import app.driver.alerts.NavigationEvent.NavigateUp
import app.driver.alerts.NavigationEvent.BillingTripDetailActivityNavigation

class BillingTripsViewModel(
    application: Application,
    schedulerProvider: TripsProvider,
    userRepository: UserRepository,
    billingRepository: BillingRepository,
    tripRepository: TripRepository,
    var forceRefresh: Boolean,
    var startDate: String,
    var endDate: String
) : BaseAndroidViewModel(application, userRepository, tripRepository, schedulerProvider), JobListener, ValueListener<BillingTrip>, Retryable {

    /**
     * Load errors are passed to handleThrowable with true.
     */
    private val dataSourceFactory = BillingTripsDataSourceFactory(
            viewModelScope,
            schedulerProvider,
            billingRepository,
            BillingTripsConstants.INITIAL_PAGE,
            forceRefresh,
            startDate,
            endDate,
            onError = { throwable -> handleThrowable(throwable, true) }
    )

    /**
     * With pages of 10 and a prefetch distance of 20, the next page is requested once the list is
     * within 20 items of its end; with placeholders off, the list holds only loaded trips.
     */
    private val pagedListConfig: PagedList.Config =
            PagedList.Config.Builder()
                    .setPageSize(BillingTripsConstants.PAGE_SIZE)
                    .setPrefetchDistance(20)
                    .setEnablePlaceholders(false)
                    .build()

    val pagedList: LiveData<PagedList<BillingTrip>> =
            LivePagedListBuilder(dataSourceFactory, pagedListConfig).build()

    /**
     * switchMap needs a LiveData for each data source, so this returns that source's loadState.
     */
    private class PagedListMapper : Function<BillingTripsDataSource, LiveData<State>> {

        override fun apply(input: BillingTripsDataSource): LiveData<State> {
            return input.loadState
        }

    }

    /**
     * index picks which state maps to true: 0 for initial empty, 1 for initial loading, 2 for
     * initial error; any other index throws on the first state.
     */
    private class StateMapper(private val index: Int) : Function<State, Boolean> {

        override fun apply(input: State): Boolean {
            return when (index) {
                0 -> {
                    input == State.LOADING_INITIAL_DONE_EMPTY
                }
                1 -> {
                    input == State.LOADING_INITIAL
                }
                2 -> {
                    input == State.LOADING_INITIAL_ERROR
                }
                else -> {
                    throw IllegalStateException("cannot be different")
                }
            }
        }

    }

    /**
     * LiveData of loading state of the network.
     */
    var state: LiveData<State> =
            Transformations.switchMap(dataSourceFactory.sourceLiveData, PagedListMapper())
    var isEmpty: LiveData<Boolean> =
            Transformations.map(state, StateMapper(0))
    var isLoading: LiveData<Boolean> =
            Transformations.map(state, StateMapper(1))
    var hasError: LiveData<Boolean> =
            Transformations.map(state, StateMapper(2))

    override fun onValue(value: BillingTrip) {
        navigateTo(BillingTripDetailActivityNavigation(value))
    }

    /**
     * A JobListener start leaves the screen by navigating up.
     */
    override fun onStart() {
        navigateTo(NavigateUp)
    }

    override fun onComplete() {
    }

    override fun onFailure() {
    }

    override fun onCancel() {
    }

    /**
     * Does nothing if the factory has no data source yet or that source has no retry set.
     */
    override fun onRetry() {
        dataSourceFactory.sourceLiveData.value?.retry?.invoke()
    }

}
