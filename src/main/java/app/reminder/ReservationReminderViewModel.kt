package app.reminder

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.location.Location
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import app.base.BaseAndroidViewModel
import app.driver.alerts.LocationLiveData
import app.driver.alerts.NavigationEvent
import app.driver.alerts.ReservationSocket
import app.repository.TripRepository
import app.repository.UserRepository
import app.ui.Logger
import app.ui.callback.TripsProvider
import app.ui.dialog.model.TextDialogData
import app.utils.tryCatch
import tn.anypli.taxi216.Taxi216Application
import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216chauffeur.R

/**
 * Runs a reservation reminder screen. It may confirm or cancel the reservation as soon as it is
 * created, and it exposes the trip and the device location only while locationAllowed is true.
 */
class ReservationReminderViewModel(
    application: Application,
    schedulerProvider: TripsProvider,
    tripsRepository: TripRepository,
    userRepository: UserRepository,
    trip: TripData,
    val action: String
) : BaseAndroidViewModel(
    application,
    userRepository,
    tripsRepository,
    schedulerProvider
) {

    val currentLocation: LiveData<Location?> = LocationLiveData(appContext)
    /**
     * getStartLatLng and both network calls read this field, but tripData is seeded from it only
     * once in init, so reassigning trip later leaves tripData and hasDeparture unchanged.
     */
    var trip: TripData = trip
    val tripResult = MediatorLiveData<TripData>()
    val locationResult = MediatorLiveData<Location>()
    var tripData = MutableLiveData<TripData>()
    var locationAllowed = MutableLiveData<Boolean>()
    var actionPending = MutableLiveData<Boolean>()
    /**
     * TextUtils.isEmpty treats null as empty, so a null or "" departure both map to false.
     */
    val hasDeparture: LiveData<Boolean> = Transformations.map(tripData) {
        !TextUtils.isEmpty(it.departure)
    }
    /**
     * Computed once from the constructor trip: only a null departure falls back to the
     * placeholder, while an empty string is kept as is.
     */
    val departure = trip.departure ?: appContext.getString(R.string.global_departure_placeholder)

    init {
        loadMapStyle()

        // Seeding tripData before addSource means its current value reaches updateTrip as soon as
        // tripResult gains an observer.
        tripData.value = trip

        // Either source changing recomputes the result, so toggling permission re-emits or clears
        // the trip without new trip data.
        tripResult.addSource(locationAllowed) { updateTrip() }
        tripResult.addSource(tripData) { updateTrip() }

        locationResult.addSource(locationAllowed) { updateLocation() }
        locationResult.addSource(currentLocation) { updateLocation() }

        // ReservationSocket.connect is called with userRepository each time one of these view
        // models is created.
        ReservationSocket.connect(userRepository)

        (Taxi216Application.getInstance().getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
            ?.cancel(20)

        // The comparisons are exact and case-sensitive, so any other action, such as "Cancel",
        // changes nothing until confirmReservation or cancelReservation is called.
        if (action == "confirmer") {
            confirmReservation()
        } else if (action == "cancel") {
            cancelReservation()
        }
    }

    /**
     * Any exception while converting latStart or lngStart is logged and yields null, so callers
     * must handle a missing start point.
     */
    fun getStartLatLng(): LatLng? = try {
        LatLng(
            trip.latStart.toDouble(),
            trip.lngStart.toDouble()
        )
    } catch (e: Exception) {
        Logger.error(tag, e.toString())
        null
    }

    fun cancelReservation() {
        // LiveData.value must be set on the main thread, so this runs before the coroutine is
        // launched.
        actionPending.value = true
        showLoaderNow()
        viewModelScope.launch {
            tryCatch({
                // The request runs on the schedulerProvider.trips context and then resumes in
                // viewModelScope, where onCancelSuccess updates UI state.
                withContext(schedulerProvider.trips) {
                    // A null trip id throws NullPointerException inside the block, before any
                    // request is made.
                    tripsRepository.endTrip(trip.id!!)
                }

                onCancelSuccess()

            }, {
                handleError(it)
            })
        }
    }

    fun confirmReservation() {
        actionPending.value = true
        showLoaderNow()

        viewModelScope.launch {
            tryCatch({
                withContext(schedulerProvider.trips) {
                    // Confirming calls arriveAtPickup, while cancelling calls endTrip; both use
                    // the same error path.
                    tripsRepository.arriveAtPickup(trip.id!!)
                }

                onConfirmSuccess()

            }, {
                handleError(it)
            })
        }

    }

    private fun onCancelSuccess() {
        hideLoader()
        // The dialog's positive action navigates up and leaves the screen.
        showSimpleDialog(
            messageRID = R.string.reservation_reminder_cancel_success,
            positiveAction = { navigateTo(NavigationEvent.NavigateUp) }
        )
    }

    private fun onConfirmSuccess() {
        hideLoader()
        showSimpleDialog(
            messageRID = R.string.reservation_reminder_confirmation_success,
            positiveAction = { navigateTo(NavigationEvent.NavigateUp) }
        )
    }

    /**
     * This emits null when permission is not granted, even if a fix exists, and it also emits null
     * when permission is allowed but no fix has arrived yet.
     */
    fun updateLocation() {
        if (locationAllowed.value == true) {
            locationResult.value = currentLocation.value
        } else {
            locationResult.value = null
        }
    }

    private fun updateTrip() {
        if (locationAllowed.value == true) {
            tripResult.value = tripData.value
        } else {
            tripResult.value = null
        }
    }

    /**
     * For a 404 or 409, both the OK button and dismissing the dialog navigate up, so the screen
     * closes however the user leaves it.
     */
    private fun handleError(t: Throwable) {
        hideLoader()

        if (t is HttpException && t.code() == 404) {
            simpleDialog.value = TextDialogData.factory.create(
                appContext,
                positiveButtonRID = R.string.global_ok,
                messageRID = R.string.trip_fragment_reservation_not_found,
                positiveAction = {
                    navigateTo(NavigationEvent.NavigateUp)
                },
                dismissListener = {
                    navigateTo(NavigationEvent.NavigateUp)
                }
            )
        } else if (t is HttpException && t.code() == 409) {
            simpleDialog.value = TextDialogData.factory.create(
                appContext,
                positiveButtonRID = R.string.global_ok,
                messageRID = R.string.trip_fragment_reservation_assigned_to_another_driver,
                positiveAction = {
                    navigateTo(NavigationEvent.NavigateUp)
                },
                dismissListener = {
                    navigateTo(NavigationEvent.NavigateUp)
                }
            )
        } else if (t is HttpException && t.code() == 201) {
            simpleDialog.value = TextDialogData.factory.create(
                appContext,
                positiveButtonRID = R.string.global_ok,
                messageRID = R.string.reservation_reminder_canceled,
                positiveAction = {
                    navigateTo(NavigationEvent.NavigateUp)
                },
                dismissListener = {
                    navigateTo(NavigationEvent.NavigateUp)
                }
            )
        } else {
            // Errors not matched above go to the base class's generic handling.
            handleThrowable(t)
        }
    }

    /**
     * The trip recompute under the static name unnamed.TripDataObserver calls.
     */
    companion object {
        /**
         * Delegates so outside code can run the private recompute without updateTrip being public.
         */
        @JvmStatic
        fun updateTrip(viewModel: ReservationReminderViewModel) = viewModel.updateTrip()
    }
}
