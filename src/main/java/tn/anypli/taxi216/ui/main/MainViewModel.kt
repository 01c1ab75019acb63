/*
 * Holds the main screen's state: the current user, UI flags, a single-shot trip event, the rating
 * label and a reservation badge count. At construction it loads trips, turns notification data
 * from the launch into one navigation event or dialog, and subscribes to reservation socket events
 * keyed by the user's city and driver ids. The activity registers it as a lifecycle observer so
 * each resume refreshes the user, and its JobListener callbacks become navigation or refresh
 * events. Logout clears session state and ends with navigation to the welcome screen.
 */
package tn.anypli.taxi216.ui.main

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Transformations
import app.base.BaseAndroidViewModel
import app.driver.alerts.NavigationEvent
import app.driver.alerts.ReservationCountListener
import app.driver.alerts.ReservationSocket
import app.driver.alerts.ReservationsListListener
import app.driver.alerts.SingleLiveEvent
import app.driver.alerts.SocketReminderListener
import app.ui.dialog.model.TripDialogData
import app.ui.callback.JobListener
import app.ui.callback.TripsProvider
import app.repository.PassengerCallRepository
import app.repository.TaxiRepository
import app.repository.TripRepository
import app.repository.UserRepository
import app.di.main.IntegerObserver
import app.di.main.RefreshIndicatorCoroutine
import app.di.main.UpdateUserCoroutine
import app.di.main.disconnectUser
import kotlinx.coroutines.coroutineScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import tn.anypli.taxi216.Taxi216Application
import tn.anypli.taxi216.data.model.NotificationData
import tn.anypli.taxi216.data.model.User
import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216chauffeur.R

class MainViewModel @Inject constructor(
    application: Application,
    schedulerProvider: TripsProvider,
    userRepository: UserRepository,
    tripsRepository: TripRepository,
    taxiRepository: TaxiRepository,
    val passengerCallRepository: PassengerCallRepository,
    private val tripData: TripData?,
    private val helpRequest: String?,
    trip: String?,
    private val promotional_title: String?,
    private val promotional_content: String?,
    private val trip_update_path: TripData?
) : BaseAndroidViewModel(application, userRepository, tripsRepository, schedulerProvider), LifecycleObserver,
        JobListener {
    /**
     * Job failures are ignored; only start, cancel and complete have handlers.
     */
    override fun onFailure() = Unit

    val userLiveData = MutableLiveData<User>()
    val showLoader2 = MutableLiveData(false)
    val showDialog = MutableLiveData(false)
    val showRatings = MutableLiveData(false)
    val tripSelectedEvent = SingleLiveEvent<TripData>()
    /**
     * JvmField makes this a public field for Java callers and data binding instead of a getter.
     */
    @JvmField
    val selectedIndex = MediatorLiveData<Int>()
    /**
     * A Void event carries no data; setting it to null only notifies observers.
     */
    val refreshEvent = SingleLiveEvent<Void>()

    /**
     * Recomputed on each user change; a user with rating 92 gives the rating string, a space, "92"
     * and "%".
     */
    val ratingLabel: LiveData<String> = Transformations.map(userLiveData) {
        String.format("%s %s%s", appContext.getString(R.string.rating), it.rating, "%")
    }

    /**
     * Init blocks run in declaration order, so the user is set and the trip load started before
     * the sockets are wired in the next block.
     */
    init {
        userLiveData.value = userRepository.getCurrentUser()
        uiScope.launch { loadTrips() }
        if (tripData != null) {
            // Only the first non-null notification value is handled, in the same order as the
            // activity's onNewIntent.
            navigateTo(NavigationEvent.FromNotificationToTripDetailsNavigation(tripData!!))
        } else if (helpRequest != null) {
            navigateTo(NavigationEvent.FromNotificationToChatDetails(helpRequest!!))
        } else if (promotional_title != null) {
            // promotional_content may be null here; it is shown as an empty message in that case.
            showNotification(promotional_title!!, promotional_content ?: "")
        } else if (trip_update_path != null) {
            navigateTo(NavigationEvent.FromNotificationToUpdatePathNavigation(trip_update_path!!))
        }
    }

    init {
        // The badge starts at 0 until the socket's reservation count emits.
        selectedIndex.value = 0
        // Listen to the reservation count of the driver's city
        val citySocket = ReservationSocket.instance(this.userRepository)
        val cityEvent = "city_" + citySocket.userRepository.getCurrentUser().cityId
        // A handler is added only if the socket has none for this event, so a second ViewModel
        // using the same socket does not register it twice.
        if (!citySocket.socket.hasListeners(cityEvent)) {
            citySocket.socket.on(cityEvent, ReservationCountListener(citySocket))
        }
        // Each count emitted by the socket is passed to IntegerObserver while selectedIndex is
        // observed.
        selectedIndex.addSource(citySocket.reservationCount, IntegerObserver(this@MainViewModel))
        // Listen to the reminders sent to this driver
        val reminderSocket = ReservationSocket.instance(userRepository)
        val reminderEvent = "reminder_" + reminderSocket.userRepository.getCurrentUser().driverId
        if (!reminderSocket.socket.hasListeners(reminderEvent)) {
            reminderSocket.socket.on(reminderEvent, SocketReminderListener(reminderSocket))
        }
        // Listen to the reservations offered to this driver; the listener acknowledges them under
        // the same "driver_<driverId>" name.
        val offerEvent = "driver_" + reminderSocket.userRepository.getCurrentUser().driverId
        if (!reminderSocket.socket.hasListeners(offerEvent)) {
            reminderSocket.socket.on(offerEvent, ReservationsListListener(reminderSocket))
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeFetchData() {
        uiScope.launch { updateUser() }
    }

    /**
     * The coroutines are only launched, not awaited, so navigation to the welcome screen starts
     * before disconnect and session clearing finish.
     */
    fun logoutAndReset() {
        hideLoader()
        clearMessages()
        uiScope.launch { disconnectUser() }
        userRepository.disconnect()
        uiScope.launch { clearSession() }
        navigateTo(NavigationEvent.NavigateToRegister)
    }

    /**
     * A null content throws, so callers pass an empty string instead; OK clears dialogManager,
     * which dismisses the notice.
     */
    fun showNotification(title: String, content: String?) {
        val dialog_data = TripDialogData.create(
                title, content ?: throw NullPointerException(),
                Taxi216Application.getInstance().getString(R.string.global_ok),
                headerIconRes = 0,
                tertiaryButtonPrimary = false,
                primaryAction = {
                    dialogManager.value = null
                })
        // The dialog is shown by posting it through dialogManager; 0 here is the notice's position
        // value.
        dialogManager.value = NotificationData(
                dialog_data, null, 0)
    }

    /**
     * Job start, cancel and completion map to opening the drawer, opening support and a list
     * refresh.
     */
    override fun onStart() {
        navigateTo(NavigationEvent.NavigateHome)
    }

    override fun onCancel() {
        navigateTo(NavigationEvent.NavigateToSupport)
    }

    override fun onComplete() {
        refreshEvent.value = null
    }

    /**
     * The badge starts from the server's count of open later reservations.
     */
    private suspend fun loadTrips() = RefreshIndicatorCoroutine(this)()

    /**
     * coroutineScope makes the caller wait until the update and any work it launches have
     * finished.
     */
    suspend fun updateUser() = coroutineScope { with(UpdateUserCoroutine(this@MainViewModel)) { invoke() } }

    private fun clearSession() = userRepository.clearSession()

    /**
     * After a failed logout the screen stays as it was, without the loader.
     */
    fun reloadData() = hideLoader()
}

/**
 * Shares viewModelScope with the activity, so work started there is cancelled when the ViewModel
 * is cleared.
 */
val MainViewModel.uiScope get() = viewModelScope

/**
 * A one-button notice; the icon slot is the dialog's position, OK runs primaryAction.
 */
private fun TripDialogData.factory.create(
    title: String, message: String, ok: String, headerIconRes: Int, tertiaryButtonPrimary: Boolean, primaryAction: () -> Unit
) = create(title, message, ok, position = headerIconRes, cancellable = tertiaryButtonPrimary, dismissActionBlock = primaryAction)
