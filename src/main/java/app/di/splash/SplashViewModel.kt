/*
 * Decides where the app goes after the splash screen and confirms an upcoming trip when one was
 * passed in. Creating the view model initializes the reservation socket. confirmIfConnected checks
 * connectivity and either continues with the version check or publishes retry callbacks through
 * confirmResult for the activity's internet dialog. redirect picks one destination from the launch
 * extras; for a trip to confirm it calls confirmTrip, which reports the trip with the current
 * location on the IO dispatcher. Failures reach handleError, which turns known HTTP codes into
 * titleless dialogs through simpleDialog.
 */
package app.di.splash

import android.app.Application
import android.content.Context
import android.location.Location
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.driver.alerts.LocationLiveData
import app.driver.alerts.NavigationEvent
import app.driver.alerts.ReservationSocket
import app.repository.TripRepository
import app.repository.UserRepository
import app.ui.callback.TripsProvider
import app.ui.dialog.model.ActionCallbacks
import app.ui.dialog.model.TextDialogData
import app.ui.dialog.model.UpdateDialogData
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216chauffeur.R

/**
 * Each nullable launch extra selects one redirect branch; several may be set, but only the first
 * non-null one in redirect's order takes effect.
 */
class SplashViewModel(
    application: Application,
    schedulerProvider: TripsProvider,
    userRepository: UserRepository,
    tripsRepository: TripRepository,
    val trip: TripData?,
    val isHelpNotificationIntent: String?,
    val referenceCode: String?,
    val referenceSecret: String?,
    val upcomingTrip: TripData?,
    val upcomingTripToConfirm: TripData?,
    locationProvider: String?
) : BaseAndroidViewModel(application, userRepository, tripsRepository, schedulerProvider) {

    val dialogState = MutableLiveData<UpdateDialogData>()
    val connectionState = MutableLiveData<Boolean>()
    /**
     * Callbacks for the no-network dialog; null means there is nothing to show, and the dismiss
     * callback set in confirmIfConnected resets it to null.
     */
    val confirmResult = MutableLiveData<ActionCallbacks?>()

    /**
     * Runs on every construction, so the socket from getInstance is initialized before any
     * navigation is decided.
     */
    init {
        val socket = ReservationSocket.getInstance(userRepository)
        socket.init()
    }


    fun navigateOnboarding() {
        navigateTo(NavigationEvent.NavigateToChat)
    }

    fun navigateMain() {
        navigateTo(NavigationEvent.NavigateTripList)
    }

    /**
     * Checks login first: a user who is not connected goes to registration whatever extras are
     * present. For a connected user the extras are checked in a fixed order, so with both trip and
     * referenceCode set, only the notification navigation for trip runs.
     */
    fun redirect() {
        uiScope.launch {
            if (userRepository.isConnected) {
                if (trip != null) {
                    navigateTo(NavigationEvent.MainWithNotificationNavigation(trip))
                } else if (isHelpNotificationIntent != null) {
                    navigateTo(NavigationEvent.MainWithHelpNotification(isHelpNotificationIntent))
                } else if (referenceCode != null) {
                    // A missing referenceSecret is passed on as an empty message.
                    navigateTo(NavigationEvent.MainWithPromotionalNotification(referenceCode, referenceSecret ?: ""))
                } else if (upcomingTrip != null) {
                    navigateTo(NavigationEvent.MainWithNotificationUpdatePathNavigation(upcomingTrip))
                } else if (upcomingTripToConfirm != null) {
                    // The location source is fetched here but read only once, inside confirmTrip,
                    // so no new fix is awaited.
                    val currentLocationLiveData = LocationLiveData.getInstance(appContext)
                    // Launched as a separate coroutine in uiScope, so the outer coroutine ends
                    // without waiting for the confirmation request.
                    uiScope.launch {
                        confirmTrip(currentLocationLiveData)
                    }
                } else {
                    navigateTo(NavigationEvent.NavigateTripList)
                }
            } else {
                navigateTo(NavigationEvent.NavigateToRegister)
            }
        }
    }

    /**
     * Connectivity comes from activeNetworkInfo; a null context or no active network counts as
     * offline.
     */
    fun confirmIfConnected() {
        val connected = appContext?.let {
            val connectivityManager =
                it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.activeNetworkInfo?.isConnectedOrConnecting == true
        } ?: false
        if (connected) {
            uiScope.launch {
                checkVersionContinuation(this@SplashViewModel)
            }
        } else {
            // Offline: the first callback repeats this check, the second navigates up, and the
            // third clears confirmResult so the error observer sees null and shows nothing more.
            confirmResult.value = ActionCallbacks(
                { this.confirmIfConnected() },
                { this.navigateTo(NavigationEvent.NavigateUp) },
                { this.confirmResult.value = null },
            )
        }
    }

    /**
     * Maps HTTP status codes to a titleless dialog with its own text and button targets; for
     * example, 409 says another driver has the reservation, and both OK and dismissal open the
     * trip list. Any other code, and any non-HTTP throwable, goes to handleThrowable.
     */
    private fun handleError(throwable: Throwable) {
        if (throwable is HttpException && throwable.code() == 408) {
            simpleDialog.value = TextDialogData.factory.create(
                context = appContext,
                textRes = R.string.map_home_reservation_in_future,
                okRes = R.string.global_ok,
                onAction = {
                    navigateTo(NavigationEvent.NavigateTripList)
                },
                onDismiss = {
                    navigateTo(NavigationEvent.NavigateTripList)
                }
            )
        } else if (throwable is HttpException && throwable.code() == 410) {
            simpleDialog.value = TextDialogData.factory.create(
                context = appContext,
                textRes = R.string.trip_detail_confirm_error,
                okRes = R.string.global_ok,
                onAction = {
                    navigateTo(NavigationEvent.NavigateUp)
                },
                onDismiss = {
                    navigateTo(NavigationEvent.NavigateUp)
                }
            )
        } else if (throwable is HttpException && throwable.code() == 401) {
            // For 401, OK does nothing through EmptyAction; only dismissing the dialog navigates
            // up.
            simpleDialog.value = TextDialogData.factory.create(
                context = appContext,
                textRes = R.string.map_home_short_description,
                okRes = R.string.global_ok,
                onAction = EmptyAction,
                onDismiss = {
                    navigateTo(NavigationEvent.NavigateUp)
                }
            )
        } else if (throwable is HttpException && throwable.code() == 418) {
            simpleDialog.value = TextDialogData.factory.create(
                context = appContext,
                textRes = R.string.map_home_reservation_not_available,
                okRes = R.string.global_ok,
                onAction = {
                    navigateTo(NavigationEvent.NavigateUp)
                },
                onDismiss = {
                    navigateTo(NavigationEvent.NavigateUp)
                }
            )
        } else if (throwable is HttpException && throwable.code() == 425) {
            // 425 reuses the 418 text, but OK navigates up while dismissal opens the trip list.
            simpleDialog.value = TextDialogData.factory.create(
                context = appContext,
                textRes = R.string.map_home_reservation_not_available,
                okRes = R.string.global_ok,
                onAction = {
                    navigateTo(NavigationEvent.NavigateUp)
                },
                onDismiss = {
                    navigateTo(NavigationEvent.NavigateTripList)
                }
            )
        } else if (throwable is HttpException && throwable.code() == 409) {
            simpleDialog.value = TextDialogData.factory.create(
                context = appContext,
                textRes = R.string.trip_fragment_reservation_assigned_to_another_driver,
                okRes = R.string.global_ok,
                onAction = {
                    navigateTo(NavigationEvent.NavigateTripList)
                },
                onDismiss = {
                    navigateTo(NavigationEvent.NavigateTripList)
                }
            )
        } else if (throwable is HttpException && throwable.code() == 404) {
            simpleDialog.value = TextDialogData.factory.create(
                context = appContext,
                textRes = R.string.trip_fragment_reservation_not_found,
                okRes = R.string.global_ok,
                onAction = {
                    navigateTo(NavigationEvent.NavigateTripList)
                },
                onDismiss = {
                    navigateTo(NavigationEvent.NavigateTripList)
                }
            )
        } else {
            handleThrowable(throwable)
        }
    }

    /**
     * The report runs on the IO dispatcher, and navigation happens only after that work returns,
     * back on the caller's context; any throwable from the block is routed to handleError.
     */
    private suspend fun confirmTrip(
        currentLocationLiveData: MutableLiveData<Location>
    ) {
        try {
            withContext(schedulerProvider.io()) {
                // A missing trip or id throws here, and since it is not an HttpException,
                // handleError passes it to handleThrowable.
                val tripId = upcomingTripToConfirm?.id ?: throw NullPointerException()
                // If the location LiveData has no value yet, the safe call yields null and
                // toString turns both coordinates into the string "null".
                val currentLatitude = currentLocationLiveData.value?.latitude.toString()
                val currentLongitude = currentLocationLiveData.value?.longitude.toString()
                tripsRepository.reportTrip(tripId, currentLatitude, currentLongitude)
            }

            // Reached only when reportTrip returns without throwing; opens the trip list.
            navigateMain()
        } catch (throwable: Throwable) {
            handleError(throwable)
        }
    }
}

/**
 * The splash's dialogs have no title: the action runs on OK, the dismissal on every close.
 */
private fun TextDialogData.factory.create(
    context: Context,
    textRes: Int,
    okRes: Int,
    onAction: () -> Unit,
    onDismiss: () -> Unit
) = create(context, null, textRes, okRes, onAction, onDismiss)
