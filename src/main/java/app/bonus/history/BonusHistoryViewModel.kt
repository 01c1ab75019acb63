/*
 * Builds a paged list of bonus details for a history screen and exposes loading, error, empty and
 * refreshing flags. The data source factory is given an error lambda that picks a localized
 * message and hands the throwable to the base handler. The LivePagedListBuilder output is
 * forwarded through the mediator. The flags are mapped from the load state of whichever data
 * source the factory currently holds. onRetry reruns the retry action stored on that current
 * source.
 */
package app.bonus.history

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseAndroidViewModel
import app.repository.BonusRepository
import app.repository.TripRepository
import app.repository.UserRepository
import app.ui.callback.Retryable
import app.ui.callback.TripsProvider
import java.io.IOException
import tn.anypli.taxi216.Taxi216Application
import tn.anypli.taxi216.data.model.bonus.BonusDetails
import tn.anypli.taxi216.global.enumeration.State
import tn.anypli.taxi216chauffeur.R

class BonusHistoryViewModel(
    application: Application,
    schedulerProvider: TripsProvider,
    userRepository: UserRepository,
    tripsRepository: TripRepository,
    internal val bonusRepository: BonusRepository
) : BaseAndroidViewModel(application, userRepository, tripsRepository, schedulerProvider), Retryable {
    @JvmField
    val pagedBonuses = MediatorLiveData<PagedList<BonusDetails>>()
    @JvmField
    var refreshState = MutableLiveData<State>()
    @JvmField
    var errorMessage = MutableLiveData<String>("")
    @JvmField
    internal val dataSourceFactory: BonusDataSourceFactory

    @JvmField
    var loadState: LiveData<State>
    @JvmField
    var isLoading: LiveData<Boolean>
    @JvmField
    var isError: LiveData<Boolean>
    @JvmField
    var isEmpty: LiveData<Boolean>
    @JvmField
    var isRefreshing: LiveData<Boolean>

    init{

        // The lambda picks the message by type: an IOException gets the internet-error string, and
        // any other throwable gets the server-error string. After that, handleThrowable runs with
        // session checking on.
        dataSourceFactory = BonusDataSourceFactory(viewModelScope, schedulerProvider, bonusRepository, 1, retryAction = { throwable ->
            when(throwable){
                is IOException -> errorMessage.setValue(Taxi216Application.getInstance().getString(R.string.global_internet_error))
                else -> errorMessage.setValue(Taxi216Application.getInstance().getString(R.string.global_server_error))
            }
            handleThrowable(throwable, checkSession = true)
        })

        // Each page holds 10 items and the first load asks for 20. With placeholders off, the list
        // size equals the number of items actually loaded.
        val config = PagedList.Config.Builder()
            .setPageSize(10)
            .setInitialLoadSizeHint(20)
            .setEnablePlaceholders(false)
            .build()
        pagedBonuses.addSource(LivePagedListBuilder(dataSourceFactory, config).build()) {
            pagedBonuses.value = it
        }
        // switchMap follows the loadState of the latest data source, so when the factory publishes
        // a new source the flags stop tracking the old one.
        loadState = dataSourceFactory.dataSourceLiveData.switchMap { it.loadState }
        isLoading = loadState.map { it == State.LOADING_INITIAL }
        isError = loadState.map { it == State.LOADING_INITIAL_ERROR }
        isEmpty = loadState.map { it == State.LOADING_INITIAL_DONE_EMPTY }
        // Unlike the other flags, isRefreshing reads refreshState and not the data source's load
        // state.
        isRefreshing = refreshState.map { it == State.REFRESHING }
    }


    /**
     * Nothing happens if the factory has no data source yet or that source has no retry action
     * stored.
     */
    override fun onRetry() {
        dataSourceFactory.dataSourceLiveData.value?.retryAction?.invoke()
    }
}
