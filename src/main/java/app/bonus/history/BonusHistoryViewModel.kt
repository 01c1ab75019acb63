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
    private val bonusRepository: BonusRepository
) : BaseAndroidViewModel(application, userRepository, tripsRepository, schedulerProvider), Retryable {
    val pagedBonuses = MediatorLiveData<PagedList<BonusDetails>>()
    var refreshState = MutableLiveData<State>()
    var errorMessage = MutableLiveData<String>("")
    private val dataSourceFactory: BonusDataSourceFactory

    var loadState: LiveData<State>
    var isLoading: LiveData<Boolean>
    var isError: LiveData<Boolean>
    var isEmpty: LiveData<Boolean>
    var isRefreshing: LiveData<Boolean>

    init{

        // Starts paging from key 1; network failures show the internet message, anything else the
        // server message, then a retry is offered.
        dataSourceFactory = BonusDataSourceFactory(viewModelScope, schedulerProvider, bonusRepository, 1, onError = { throwable ->
            when(throwable){
                is IOException -> errorMessage.b(Taxi216Application.getInstance().getString(R.string.global_internet_error))
                else -> errorMessage.b(Taxi216Application.getInstance().getString(R.string.global_server_error))
            }
            handleThrowable(throwable, retry = true)
        })

        // The first load hints 20 items, later pages 10; without placeholders the list grows only
        // by loaded items.
        val config = PagedList.Config.Builder()
            .setPageSize(10)
            .setInitialLoadSizeHint(20)
            .setEnablePlaceholders(false)
            .build()
        // The mediator forwards each new paged list, so observers keep one LiveData across
        // invalidations.
        pagedBonuses.addSource(LivePagedListBuilder(dataSourceFactory, config).build()) {
            pagedBonuses.value = it
        }
        // switchMap follows the data source the factory last published, so state tracks the
        // current source.
        loadState = dataSourceFactory.dataSourceLiveData.switchMap { it.loadState }
        // Each flag matches one state, so at most one of loading, error or empty holds.
        isLoading = loadState.map { it == State.LOADING_INITIAL }
        isError = loadState.map { it == State.LOADING_INITIAL_ERROR }
        isEmpty = loadState.map { it == State.LOADING_INITIAL_DONE_EMPTY }
        isRefreshing = refreshState.map { it == State.REFRESHING }
    }


    override fun onRetry() {
        // Does nothing until the current source has stored a retryAction after a failed load.
        dataSourceFactory.dataSourceLiveData.value?.retryAction?.invoke()
    }
}
