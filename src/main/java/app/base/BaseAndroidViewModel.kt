/*
 * Serves as the shared base for the app's view models: it exposes LiveData fields that the UI
 * observes for loaders, dialogs, toasts, navigation and map style, and it turns failures into
 * those dialogs. Errors go from handleThrowable through a branch on the HTTP status code into
 * sessionExpired, userBlocked or handleGenericError, and each of these ends by setting a dialog
 * LiveData. Unread chat state lives in the companion, so every subclass instance reads and changes
 * the same message list, counter and last id. Coroutines started here run in viewModelScope and
 * stop when onCleared cancels its job.
 */
package app.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.AndroidViewModel
import android.app.Application
import androidx.annotation.StringRes
import app.driver.alerts.NavigationEvent
import app.driver.alerts.NotificationLiveData
import app.driver.alerts.ReservationSocket
import app.driver.alerts.SingleLiveEvent
import app.location.ServiceStopper
import app.repository.TripRepository
import app.repository.UserRepository
import app.trip.detail.TripDetailViewModel
import app.ui.callback.TripsProvider
import app.ui.dialog.model.ActionDialogData
import app.ui.dialog.model.ConfirmDialogData
import app.ui.dialog.model.DialogStyles
import app.ui.dialog.model.TextDialogData
import com.google.firebase.iid.FirebaseInstanceId
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import tn.anypli.taxi216.data.model.help.Message
import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216.ui.main.MainViewModel
import tn.anypli.taxi216chauffeur.R

abstract class BaseAndroidViewModel(
        application: Application,
        val userRepository: UserRepository,
        val tripsRepository: TripRepository,
        val schedulerProvider: TripsProvider
) : AndroidViewModel(application) {

    /**
     * State here is held once for the process and shared by all subclasses, so clearing it in one
     * view model clears it for every other one.
     */
    companion object {
        @JvmField
        val unreadCount = MutableLiveData<String>("0")
        /**
         * Treated as a stack: the last element is the newest message, and its nbMessage feeds
         * unreadCount.
         */
        var messages = arrayListOf<Message>()
        var lastMessageId: String? = null

        fun enableMainLoader(it: BaseAndroidViewModel) {
            if (it is MainViewModel)
                it.showLoader2.value = true
        }

        /**
         * A MainViewModel only turns on its second loader; a TripDetailViewModel updates its
         * status and clears its action and proximity flags only when its own trip id equals
         * tripData?.id.
         */
        fun markTripCanceled(it: BaseAndroidViewModel, tripData: TripData?) {
            if (it is MainViewModel)
                it.showLoader2.value = true
            else if (it is TripDetailViewModel) {
                if (it.trip.id == tripData?.id) {
                    it.status.value = it.applicationContext.resources.getString(R.string.trip_status_canceled)
                    it.actionButtonVisible.value = false
                    it.nearDestination.value = false
                    it.nearStart.value = false
                    it.isWaitingForArrival.value = false
                    // The reason is written into the current TripData object in place, so the
                    // value is assigned back to itself to make LiveData notify its observers.
                    it.tripData.value?.reason = tripData?.reason
                    it.tripData.value = it.tripData.value
                }
            }
        }
    }

    /**
     * Coroutines below are tied to this job, so cancelling it in onCleared stops them together;
     * they run on the getActiveTrips() context.
     */
    private val viewModelJob = Job(null)
    @JvmField
    val viewModelScope = CoroutineScope(viewModelJob + schedulerProvider.getActiveTrips())
    val navigation = SingleLiveEvent<NavigationEvent>()
    val navigationBack = SingleLiveEvent<NavigationEvent>()

    @JvmField
    val applicationContext = application.applicationContext!!
    val appContext get() = applicationContext
    val uiScope get() = viewModelScope
    open val showLoader = MutableLiveData<Boolean>()
    val darkMapStyle = MutableLiveData<Boolean>(false)
    @JvmField
    val simpleDialog = MutableLiveData<TextDialogData>()
    val toastEvent = MutableLiveData<ActionDialogData>()
    open val choiceDialog = MutableLiveData<ConfirmDialogData>()
    open val messageEvent: SingleLiveEvent<String> = SingleLiveEvent()
    open val sessionDialog = MutableLiveData<TextDialogData>()
    open val toggleEvent = SingleLiveEvent<Boolean>()
    open val alertDialog = MutableLiveData<DialogStyles>()
    /**
     * Built at construction with handlers that each receive a reference to this view model.
     */
    val dialogManager = NotificationLiveData(applicationContext, TripEventCheckedHandler(this), ClearNotificationDataAction(this), TripEventHandler(this))
    /**
     * Read once when the view model is built, from the ReservationSocket instance obtained for
     * userRepository.
     */
    val tripsResponse = ReservationSocket.getInstance(userRepository).tripsData

    /**
     * Cancelling the parent job stops every coroutine launched in viewModelScope, including the
     * instance-id deletion started by sessionExpired and userBlocked.
     */
    override fun onCleared() {
        viewModelJob.cancel()
    }

    /**
     * Resets the shared chat state, so the counter reads "0" for all view models; sessionExpired
     * and userBlocked call this first.
     */
    fun clearMessages() {
        messages.clear()
        unreadCount.value = "0"
        lastMessageId = null
    }

    fun getMapStyle() {
        viewModelScope.launch {
            darkMapStyle.value = userRepository.isDarkMapStyle()
        }
    }

    fun hideLoader() {
        showLoader.value = false
    }

    /**
     * Expects lastMessageId to be set and messages to be non-empty. It navigates to the newest
     * message's chat before removing that message. For example, with two messages the first one's
     * nbMessage and id become the new counter and lastMessageId. With one message the counter
     * drops to "0" while lastMessageId keeps its old value.
     */
    fun removeLastMessage() {
        navigateTo(NavigationEvent.FromNotificationToChatDetails(lastMessageId!!))
        messages.removeAt(messages.size - 1)
        if (messages.isNotEmpty()) {
            unreadCount.value = messages[messages.size - 1].nbMessage.toString()
            lastMessageId = messages[messages.size - 1].id
        } else
            unreadCount.value = "0"
    }

    /**
     * Logs out in this order: shared messages are cleared, the repository disconnects, the
     * Firebase instance id is deleted in the background on the getTrips() context with any
     * exception swallowed, services stop, and the session dialog appears. Dismissing that dialog
     * sets sessionDialog back to null.
     */
    fun sessionExpired() {
        clearMessages()
        userRepository.disconnect()
        viewModelScope.launch {
            withContext(schedulerProvider.getTrips()) {
                try {
                    FirebaseInstanceId.getInstance().deleteInstanceId()
                } catch (ignored: Exception) {
                }
            }
        }
        ServiceStopper.run()
        sessionDialog.value = TextDialogData.factory.create(applicationContext, messageId = R.string.global_session_expired,
                okId = R.string.global_ok, onOk = { }, onCancel = { sessionDialog.value = null })
    }

    fun showLoaderNow() {
        showLoader.value = true
    }

    /**
     * When the user is still connected, this follows the same logout steps as sessionExpired but
     * with the blocked message. Otherwise it only stops services and shows the message through
     * simpleDialog.
     */
    fun userBlocked() {
        if (userRepository.isConnected) {
            clearMessages()
            userRepository.disconnect()
            viewModelScope.launch {
                withContext(schedulerProvider.getTrips()) {
                    try {
                        FirebaseInstanceId.getInstance().deleteInstanceId()
                    } catch (ignored: Exception) {
                    }
                }
            }

            ServiceStopper.run()
            sessionDialog.value = TextDialogData.factory.create(applicationContext, messageId = R.string.global_blocked_account,
                    okId = R.string.global_ok, onOk = { }, onCancel = { sessionDialog.value = null })
        } else {
            ServiceStopper.run()
            simpleDialog.value = TextDialogData.factory.create(applicationContext, messageId = R.string.global_blocked_account,
                    okId = R.string.global_ok, onOk = { }, onCancel = { simpleDialog.value = null })
        }
    }

    fun showSimpleDialog(@StringRes title: Int? = null, @StringRes message: Int, @StringRes okBtn: Int = R.string.global_ok, onOk: (() -> Unit)? = null, cancel: (() -> Unit)? = null) = shownSimpleDialog(title, message, okBtn, onOk, cancel)

    /**
     * The cancel callback is wrapped in ClearNotificationAction with this view model rather than
     * passed to the dialog as is.
     */
    fun shownSimpleDialog(@StringRes title: Int? = null, @StringRes message: Int, @StringRes okBtn: Int = R.string.global_ok, onOk: (() -> Unit)? = null, cancel: (() -> Unit)? = null) {
        simpleDialog.value = TextDialogData.factory.create(applicationContext, title, message, okBtn, onOk, ClearNotificationAction(this, cancel))
    }

    fun shownSimpleDialog(title: String? = null, message: String, ok: String = applicationContext.getString(R.string.global_ok), onOk: (() -> Unit)? = null, cancel: (() -> Unit)? = null) {
        simpleDialog.value = TextDialogData(title, message, ok, onOk, ClearNotificationAction(this, cancel))
    }

    /**
     * String resources are resolved here, so ConfirmDialogData carries plain text; onDestroy is
     * wrapped in ClearDialogAction with this view model.
     */
    fun shownChoseDialog(@StringRes title: Int? = null, @StringRes message: Int, @StringRes okBtn: Int, @StringRes cancelBtn: Int,
                         onYes: (() -> Unit)? = null, onNo: (() -> Unit)? = null, onDestroy: (() -> Unit)? = null) {
        choiceDialog.value = ConfirmDialogData(title?.let { applicationContext.getString(it) }, applicationContext.getString(message),
                applicationContext.getString(okBtn), applicationContext.getString(cancelBtn), onYes, onNo, ClearDialogAction(this,onDestroy))
    }

    /**
     * An IOException shows the internet message; every other throwable, whatever its HTTP code,
     * shows the server error message.
     */
    fun handleGenericError(throwable: Throwable) {
        if (throwable is IOException)
            shownSimpleDialog(null, R.string.global_internet_error, R.string.global_ok)
        else if (throwable is HttpException) {
            when {
                throwable.code() == 403 ->
                    shownSimpleDialog(null, R.string.global_server_error, R.string.global_ok)
                else ->
                    shownSimpleDialog(null, R.string.global_server_error, R.string.global_ok)
            }
        } else
            shownSimpleDialog(null, R.string.global_server_error, R.string.global_ok)
    }

    fun navigateTo(navigationTo: NavigationEvent) {
        navigation.setValue(navigationTo)
    }

    /**
     * With checkSession, HTTP codes not listed here are ignored and non-HTTP errors go to
     * handleGenericError. Without it, IOException shows the internet message and unlisted codes fall
     * back to handleGenericError.
     */
    fun handleThrowable(throwable: Throwable, checkSession: Boolean = false) {
        // Example: an HttpException with code 500 shows nothing when checkSession is true, but
        // shows the server error message through handleGenericError when it is false. An
        // IOException shows the internet message on both paths, since handleGenericError maps it
        // the same way.
        if (checkSession) {
            when {
                throwable is HttpException -> when (throwable.code()) {
                    422 -> sessionExpired()
                    420 -> userBlocked()
                    421 ->
                        shownSimpleDialog(message = R.string.global_user_inactive, okBtn = R.string.global_ok)
                    418 ->
                        shownSimpleDialog(message = R.string.map_home_illegal_state, okBtn = R.string.global_ok)
                    403 ->
                        shownSimpleDialog(message = R.string.verification_phone_user_unsubscribed, okBtn = R.string.global_ok)
                    else ->//do nothing
                        { }
                }
                else -> handleGenericError(throwable)
            }
        } else {
            when {
                throwable is IOException ->
                    shownSimpleDialog(message = R.string.global_internet_error, okBtn = R.string.global_ok)
                // Codes 422, 420, 421, 418 and 403 lead to the same actions as in the checkSession
                // branch; only unlisted codes differ.
                throwable is HttpException -> when (throwable.code()) {
                    422 -> sessionExpired()
                    420 -> userBlocked()
                    421 ->
                        shownSimpleDialog(message = R.string.global_user_inactive, okBtn = R.string.global_ok)
                    418 ->
                        shownSimpleDialog(message = R.string.map_home_illegal_state, okBtn = R.string.global_ok)
                    403 ->
                        shownSimpleDialog(message = R.string.verification_phone_user_unsubscribed, okBtn = R.string.global_ok)
                    else ->
                        handleGenericError(throwable)
                }
                else -> handleGenericError(throwable)
            }
        }
    }
}
