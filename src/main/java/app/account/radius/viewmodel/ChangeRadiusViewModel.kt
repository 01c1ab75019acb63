/*
 * Loads the search radius as soon as it is created and exposes it through LiveData. The init block
 * shows a loader and fetches on the provider's dispatcher, then either fills the state through
 * onRadiusLoaded or passes the error to handleThrowable. validate later sends the selected value
 * and shows a dialog whose OK navigates up.
 */
package app.account.radius.viewmodel

import androidx.lifecycle.MutableLiveData
import android.app.Application
import app.base.BaseAndroidViewModel
import app.driver.alerts.NavigationEvent
import app.repository.TripRepository
import app.repository.UserRepository
import app.ui.callback.JobListener
import app.ui.callback.TripsProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tn.anypli.taxi216.data.model.radius.SearchRadiusResponse
import tn.anypli.taxi216chauffeur.R

class ChangeRadiusViewModel constructor(
    application: Application,
    schedulerProvider: TripsProvider,
    userRepository: UserRepository,
    tripsRepository: TripRepository,
) : BaseAndroidViewModel(application, userRepository, tripsRepository, schedulerProvider),
    JobListener {

    /**
     * Null until the first fetch succeeds. It holds the min and max that the selected value is
     * compared with.
     */
    @JvmField
    var radiusResponse: SearchRadiusResponse? = null
    /**
     * Starts as an empty string and takes the server's selected value on load. If validate finds
     * the value null, the !! throws, and the catch hands that to handleThrowable.
     */
    @JvmField
    var lastSelectedRadius: MutableLiveData<String?> = MutableLiveData("")
    @JvmField
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Becomes true only after a successful load and stays false when the fetch fails.
     */
    @JvmField
    val isLoaded: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Both flags start true and are only ever set to false, by onRadiusLoaded. For example, a
     * selected value equal to max turns canIncrease false and leaves canDecrease true. If min
     * equals max, both become false.
     */
    @JvmField
    val canIncrease: MutableLiveData<Boolean> = MutableLiveData(true)
    @JvmField
    val canDecrease: MutableLiveData<Boolean> = MutableLiveData(true)

    private fun hideLoading() {
        hideLoader()
    }

    /**
     * Runs on the main dispatcher of viewModelScope after withContext returns, which is why
     * LiveData can be set through .value here.
     */
    private fun onRadiusLoaded(searchRadiusResponse: SearchRadiusResponse) {
        hideLoading()
        this.radiusResponse = searchRadiusResponse
        lastSelectedRadius.value = searchRadiusResponse.selected
        if (searchRadiusResponse.selected == searchRadiusResponse.radius.max)
            canIncrease.value = false
        if (searchRadiusResponse.selected == searchRadiusResponse.radius.min)
            canDecrease.value = false
        this.isLoaded.value = true
    }

    private fun handleError(throwable: Throwable) {
        hideLoading()
        handleThrowable(throwable)
    }

    init {
        // The loader is shown before the coroutine starts, and both the success and error paths
        // hide it.
        showLoaderNow()
        viewModelScope.launch {
            try {
                val response = withContext(schedulerProvider.dispatcher()) {
                    userRepository.getSearchRadius()
                }
                // A null response makes !! throw, so it reaches handleError the same way a failed
                // request does.
                onRadiusLoaded(response!!)
            } catch (throwable: Throwable) {
                handleError(throwable)
            }
        }
    }

    /**
     * validate doesn't show a loader itself but hides it on both outcomes. On success the screen
     * closes only after the user presses OK.
     */
    fun validate() {
        viewModelScope.launch {
            try {
                withContext(schedulerProvider.dispatcher()) {
                    userRepository.updateFcmToken(lastSelectedRadius.value!!)
                }
                hideLoading()
                showSimpleDialog(
                    onOk = { navigateTo(NavigationEvent.NavigateUp) },
                    message = R.string.update_radius_success,
                )
            } catch (throwable: Throwable) {
                hideLoading()
                handleThrowable(throwable)
            }
        }
    }

    /**
     * onStart navigates up, and the other JobListener callbacks are empty.
     */
    override fun onStart() {
        navigateTo(NavigationEvent.NavigateUp)
    }

    override fun onComplete() {

    }

    override fun onFailure() {

    }

    override fun onCancel() {

    }
}
