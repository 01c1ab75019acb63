/*
 * Backs a screen where a driver picks a cancellation reason from a list and can also finish a
 * trip, exposing all screen state as LiveData flags and text for the UI to bind. On creation the
 * reason list is set empty and a SearchReasonsCoroutine is launched in viewModelScope with this
 * view model, so the search code works through these shared fields. finishTrip sends the trip id
 * and last known coordinates to the trip repository, then turns the returned prices into
 * visibility flags and formatted strings. HTTP failures become dialogs whose callback navigates up
 * or, for 408, calls finishTrip again. onCancelTripSuccess ends the flow by returning a reason to
 * the caller or navigating up, depending on isFromTrip.
 */
package app.di.reasons

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import app.driver.alerts.LocationLiveData
import app.driver.alerts.NavigationEvent
import app.repository.TripRepository
import app.repository.UserRepository
import app.ui.Logger
import app.ui.callback.JobListener
import app.ui.callback.TripsProvider
import app.ui.dialog.model.TextDialogData
import app.util.formatPrice
import app.util.logTag
import app.utils.tryCatch as safeApiCall
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import tn.anypli.taxi216.data.model.reason.Reason
import tn.anypli.taxi216chauffeur.R

/**
 * tripId is the reservation sent by finishTrip, and isFromTrip decides in onCancelTripSuccess
 * whether a result is returned or the screen just navigates up.
 */
class ReasonsListViewModel(application: Application, userRepository: UserRepository,
                           tripsRepository: TripRepository, schedulerProvider: TripsProvider,
                           val tripId: Int, val sourceTag: String?, val isFromTrip: Boolean)
    : BaseAndroidViewModel(application, userRepository, tripsRepository, schedulerProvider), JobListener{

    /**
     * finishTrip reads this value directly instead of observing it, so it sends whatever location
     * was last delivered.
     */
    val lastLocation : LiveData<Location> = LocationLiveData.factory.create(applicationContext)

    /**
     * onCancelTripSuccess reads this: a selected reason with id 0 sends the typed text in
     * reasonTxt back instead of the reason's own value.
     */
    @JvmField
    var selectedReason : Reason? = null

    @JvmField
    var reasonsList = MutableLiveData<List<Reason>>()
    val searchingVisible = MutableLiveData(false)
    @JvmField
    val errorVisible = MutableLiveData(false)
    @JvmField
    val listVisible = MutableLiveData(true)
    @JvmField
    val emptyVisible = MutableLiveData(false)
    @JvmField
    val submitEnabled = MutableLiveData(false)
    /**
     * Starts as an empty string; onCancelTripSuccess unwraps it with !!, so it must not be set to
     * null.
     */
    @JvmField
    val reasonTxt = MutableLiveData<String>("")
    var reasonTextInput = MutableLiveData<String>("")
    @JvmField
    val finishedVisible = MutableLiveData(false)
    @JvmField
    val priceDialogText = MutableLiveData("")
    @JvmField
    val priceText = MutableLiveData("")
    @JvmField
    val priceVisible = MutableLiveData(false)
    @JvmField
    val promoVisible = MutableLiveData(false)
    @JvmField
    val noPromoVisible = MutableLiveData(false)
    @JvmField
    val unitPriceText = MutableLiveData("")
    @JvmField
    val loadingVisible = MutableLiveData(false)
    // Set once a reason of the list has been picked.
    @JvmField
    val reasonChosen = MutableLiveData(false)
    val location get() = lastLocation

    fun reloadReasons() = showLoaderNow()

    init {
        // Set before the search coroutine is launched, so the list never starts with a null value.
        reasonsList.value = emptyList()
        // The toolbar takes this view model as its JobListener: onStart is its back icon.
        viewModelScope.launch { SearchReasonsCoroutine(this@ReasonsListViewModel).searchListOfReason() }
    }

    /**
     * Only logs each location it receives; it changes no state.
     */
    var locationObserver : Observer<Location> = object : Observer<Location> {
        override fun onChanged(location: Location?) {
            Logger.debug(this.logTag(), "on new location $location")
        }
    }

    /**
     * Both stay null until finishTrip gets a successful response.
     */
    var price : Int? = null
    var priceWithoutPromo : Int? = null

    /**
     * Navigating up is the only JobListener action; onCancel, onFailure and onComplete below do
     * nothing.
     */
    override fun onStart() {
        navigateTo(NavigationEvent.NavigateUp)
    }

    override fun onCancel() {
    }

    override fun onFailure() {
    }

    override fun onComplete() {
    }

    fun onCancelTripSuccess() {
        hideLoader()
        shownSimpleDialog(message = tn.anypli.taxi216chauffeur.R.string.reason_activity_cancel_trip_success, onOk = {
            if (isFromTrip && selectedReason != null && selectedReason!!.id == 0) {
                navigateTo(NavigationEvent.BackWithResult(reasonTxt.value!!))
            } else {
                if (isFromTrip) {
                    navigateTo(NavigationEvent.BackWithResult(selectedReason!!.value))
                } else {
                    navigateTo(NavigationEvent.NavigateUp)
                }
            }
        })
    }

    fun handleError(e: Throwable) {
        hideLoader()
        // Only 401 and 418 get their own dialogs, each with a trailing callback that navigates up;
        // every other error goes to the base class handler.
        if(e is HttpException && e.code() == 401) {
            simpleDialog.value = TextDialogData.factory.create(applicationContext, messageId = R.string.map_home_short_description, okId = R.string.global_ok, onOk = {}) { navigateTo(NavigationEvent.NavigateUp) }
        } else if (e is HttpException && e.code() == 418) {
            simpleDialog.value = TextDialogData.factory.create(applicationContext, messageId = R.string.map_home_illegal_state, okId = R.string.global_ok, onOk = {})  { navigateTo(NavigationEvent.NavigateUp) }
        } else {
            this.handleThrowable(e)
        }
    }

    fun finishTrip() {
        viewModelScope.launch {
            showLoaderNow()
            // first block runs the request, second one receives any failure
            safeApiCall({
                // The literal 1 is passed as is. If lastLocation has no value yet, the safe call
                // yields null and toString sends the text "null" for both coordinates.
                val result = withContext(schedulerProvider.getTrips()){tripsRepository.finishReservation(tripId,1,lastLocation.value?.latitude.toString(),lastLocation.value?.longitude.toString())}
                hideLoader()
                // The price must be present; priceWithoutPromo may be null.
                price = result.price!!
                priceWithoutPromo = result.priceWithoutPromo
                val priceString = formatPrice(result.price!!).toString()
                // Example: price 1500 and priceWithoutPromo 2000 show priceText built from
                // formatPrice(2000); a null priceWithoutPromo hides that line.
                if(priceWithoutPromo == null) {
                    priceVisible.value = false
                } else {
                    priceVisible.value = true
                    priceText.value = String.format(applicationContext.getString(R.string.global_price_unit_format), formatPrice(result.priceWithoutPromo!!).toString())
                }
                // Type 4 swaps the layout: the promo views and dialog text are skipped and the
                // price appears as a unit price, with noPromoVisible set.
                if(result.type != 4) {
                    promoVisible.value = true
                    noPromoVisible.value = false
                    priceDialogText.value = String.format(applicationContext.getString(R.string.trip_price_dialog), priceString)
                } else {
                    promoVisible.value = false
                    noPromoVisible.value = true
                    unitPriceText.value = String.format(applicationContext.getString(R.string.global_price_unit_format), priceString)
                }
                finishedVisible.value = true

            }) { e ->
                hideLoader()
                // Only this case passes a trailing callback that calls finishTrip again instead of
                // navigating up.
                if (e is HttpException && e.code() == 408) {
                    // reservation to early to end
                    simpleDialog.value = TextDialogData.factory.create(applicationContext, messageId = R.string.map_home_reservation_in_future, okId = R.string.global_ok, onOk = {}) { finishTrip() }
                } else if (e is HttpException && e.code() == 404) {
                    // not found
                    simpleDialog.value = TextDialogData.factory.create(applicationContext, messageId = R.string.trip_fragment_reservation_not_found, okId = R.string.global_ok, onOk = {}) { navigateTo(NavigationEvent.NavigateUp)}
                } else if (e is HttpException && e.code() == 418) {
                    // 418 and 425 show the same message and both navigate up.
                    simpleDialog.value = TextDialogData.factory.create(applicationContext, messageId = R.string.map_home_reservation_not_available, okId = R.string.global_ok, onOk = {}) { navigateTo(NavigationEvent.NavigateUp)}
                } else if (e is HttpException && e.code() == 425) {
                    simpleDialog.value = TextDialogData.factory.create(applicationContext, messageId = R.string.map_home_reservation_not_available, okId = R.string.global_ok, onOk = {}) { navigateTo(NavigationEvent.NavigateUp)}
                } else if (e is HttpException && e.code() == 409) {
                    // assigned to another driver
                    simpleDialog.value = TextDialogData.factory.create(applicationContext, messageId = R.string.trip_fragment_reservation_assigned_to_another_driver, okId = R.string.global_ok, onOk = {}) { navigateTo(NavigationEvent.NavigateUp)}
                } else {
                    // show default error message
                    this@ReasonsListViewModel.handleThrowable(e)
                }
            }
        }
    }

}
