/*
 * Backs the balance list: it builds a LiveData paged list of BalanceData from a
 * FacturationDataSourceFactory and exposes the load state, derived flags and five formatted
 * balance texts. Each of these goes through switchMap on createdSources, so it follows whichever
 * data source the factory published last. The view model is also the list's item listener, which
 * ignores clicks, and its retry handler.
 */
package app.di.factory.screen

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseAndroidViewModel
import app.repository.BillingRepository
import app.repository.TripRepository
import app.repository.UserRepository
import app.ui.callback.Retryable
import app.ui.callback.TripsProvider
import app.ui.callback.ValueListener
import tn.anypli.taxi216.data.model.billing.BalanceData
import tn.anypli.taxi216.global.enumeration.State

class BalanceViewModel(application: Application,
                       schedulerProvider: TripsProvider,
                       userRepository: UserRepository,
                       tripsRepository: TripRepository,
                       internal val billingRepository: BillingRepository
) :
        BaseAndroidViewModel(application, userRepository, tripsRepository, schedulerProvider),
        ValueListener<BalanceData>, Retryable {
    override fun onValue(balance: BalanceData) {
        // nothing to do
    }

    override fun onRetry() {
        // This runs the retry stored on the latest created source. It does nothing if no source
        // exists yet or none stored a retry.
        dataSourceFactory.createdSources.value?.retryAction?.invoke()
    }

    // starts loading from page 1
    val dataSourceFactory = FacturationDataSourceFactory(viewModelScope, schedulerProvider, billingRepository, 1, {
        // Receives the Throwable of a failed load.
        hideLoader()
        handleThrowable(it, true)
    })
    val pagedList: LiveData<PagedList<BalanceData>>
    lateinit var balanceText: LiveData<String>
    lateinit var finishedBalanceText: LiveData<String>
    lateinit var promotionBalanceText: LiveData<String>
    lateinit var bonusBalanceText: LiveData<String>
    lateinit var businessBalanceText: LiveData<String>

    /**
     * Kotlin runs property initializers and init blocks in declaration order. dataSourceFactory
     * must therefore stay declared above this block, or LivePagedListBuilder would receive an
     * uninitialized value.
     */
    init {
        // Pages hold 10 items, and the next page is requested once the user is within 20 items of
        // the end. With placeholders off, the list holds only loaded items.
        pagedList = LivePagedListBuilder(dataSourceFactory, PagedList.Config.Builder().setPageSize(10).setPrefetchDistance(20).setEnablePlaceholders(false).build()).build()
        bindState()
        bindBalanceTexts()
    }

    internal fun bindBalanceTexts() {
        // Until createdSources emits a source, these texts emit nothing. On a new source, each
        // text switches to that source's own LiveData.
        balanceText = Transformations.switchMap(dataSourceFactory.createdSources, ViewModelFieldSelector(0))
        finishedBalanceText = Transformations.switchMap(dataSourceFactory.createdSources, ViewModelFieldSelector(1))
        promotionBalanceText = Transformations.switchMap(dataSourceFactory.createdSources, ViewModelFieldSelector(2))
        bonusBalanceText = Transformations.switchMap(dataSourceFactory.createdSources, ViewModelFieldSelector(3))
        businessBalanceText = Transformations.switchMap(dataSourceFactory.createdSources, ViewModelFieldSelector(4))
    }

    val stateSource = MutableLiveData<State>()


    /**
     * This follows stateSource rather than the data source's state, and flag 0 makes it true only
     * for REFRESHING.
     */
    private val isRefreshing = Transformations.map(stateSource, StateFlagTransformation(0))
    fun isRefreshing() = isRefreshing

    private lateinit var isEmpty: LiveData<Boolean>
    private lateinit var isError: LiveData<Boolean>
    private lateinit var isLoading: LiveData<Boolean>

    private lateinit var state: LiveData<State>


    fun state() = state
    fun isEmpty() = isEmpty


    fun isError() = isError
    fun isLoading() = isLoading

    private fun bindState() {
        // isEmpty, isError and isLoading map this through flags 1, 2 and 3, testing
        // LOADING_INITIAL_DONE_EMPTY, LOADING_INITIAL_ERROR and LOADING_INITIAL.
        state = Transformations.switchMap(dataSourceFactory.createdSources, StateFieldSelector())
        isEmpty = Transformations.map(state(), StateFlagTransformation(1))
        isError = Transformations.map(state(), StateFlagTransformation(2))
        isLoading = Transformations.map(state(), StateFlagTransformation(3))
    }
}
