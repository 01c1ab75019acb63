/*
 * A common base for activities. Dagger injects each screen before it is created; the screen then
 * passes its view model to observeViewModel, and the observers send that model's LiveData events
 * to the dialog, loader, toast and navigation helpers here. The helpers keep one reference per
 * dialog kind so that dismissDialogs and releaseResources can close them, and they show nothing
 * once the activity is finishing. A counter in SharedState follows how many of these screens are
 * resumed.
 */
package app.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.dialog.ChooseDialog
import app.dialog.ProgressDialog
import app.dialog.SimpleDialog
import app.dialog.TripNotificationDialog
import app.driver.alerts.AlertPlayer
import app.driver.alerts.NavigationEvent
import app.driver.alerts.SharedState
import com.squareup.picasso.Picasso
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.reflect.KClass
import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216.ui.main.MainActivity
import tn.anypli.taxi216.ui.main.map.MapFragment
import tn.anypli.taxi216chauffeur.R

/**
 * Observes the data with the owner and passes on every value except null, which the view models
 * post to clear a dialog once it is gone.
 */
internal fun <T> observeNonNull(data: LiveData<T>, owner: LifecycleOwner, block: (T) -> Unit) {
    data.observe(owner) { if (it != null) block(it) }
}

/**
 * Base of every screen: injects itself before onCreate and shows the dialogs, loader, messages
 * and navigation of a BaseAndroidViewModel.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * The image loader the layouts bind.
     */
    @Inject
    lateinit var baseViewModel: Picasso

    /**
     * Created with the activity and held for its whole life; subclasses play alerts through it.
     */
    val alertPlayer = AlertPlayer()

    /**
     * Each field holds only the latest dialog of its kind; showing another one replaces the
     * reference, so the dismiss helpers reach just that one.
     */
    private var simpleDialog: SimpleDialog? = null
    private var confirmDialog: ChooseDialog? = null
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before super.onCreate, because that call may restore fragments
        // that inject themselves from this activity and read the fields set here.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * The count of screens in front; 0 means the app is in the background.
     */
    override fun onResume() {
        super.onResume()
        // Raised after super here and lowered before super in onPause. When one screen opens
        // another, Android pauses the old one before resuming the new one, so the count passes
        // through 0 for that moment.
        SharedState.shared.count++
    }

    override fun onPause() {
        SharedState.shared.count--
        super.onPause()
    }

    /**
     * Only BaseAndroidViewModel is wired up, for as long as this screen lives.
     */
    fun observeViewModel(viewModel: ViewModel) {
        // Observers are tied to this activity's lifecycle and are removed when it is destroyed.
        // Each call adds a full new set, so calling it twice for one view model delivers every
        // event twice. Navigation is observed directly, so its null values reach the observer,
        // while every other event goes through observeNonNull.
        if (viewModel is BaseAndroidViewModel) {
            viewModel.navigation.observe(this, WelcomeEventObserver(this))
            observeNonNull(viewModel.navigationBack, this, StopEventHandler(this))
            observeNonNull(viewModel.simpleDialog, this, DialogDataHandler(this))
            observeNonNull(viewModel.sessionDialog, this, DialogWithActionHandler(this))
            observeNonNull(viewModel.choiceDialog, this, ResultLambda(this))
            observeNonNull(viewModel.toastEvent, this, DialogLambda(this))
            observeNonNull(viewModel.messageEvent, this, MessageHandler(this))
            observeNonNull(viewModel.showLoader, this) { showLoader(it) }
            observeNonNull(viewModel.toggleEvent, this, MainStateObserver(this, viewModel))
            observeNonNull(viewModel.dialogManager, this, NotificationHandler(this, viewModel))
            observeNonNull(viewModel.tripsResponse, this, TripsLoadedHandler(this, viewModel))
        }
    }

    /**
     * Receives every navigation event of the observed view model.
     */
    open fun navigateTo(navigationEvent: NavigationEvent) {
    }

    open fun getViewModel(): BaseAndroidViewModel? = null

    /**
     * Starts the screen, and finishes this one when finishCurrent is true.
     */
    fun openActivity(screen: KClass<*>, finishCurrent: Boolean = false) {
        startActivity(Intent(this, screen.java))
        // Finishing after startActivity keeps this screen out of the back stack while the new one
        // starts.
        if (finishCurrent) finish()
    }

    /**
     * Opens the trip list in a new task, so Back does not return here.
     */
    fun navigateToTripList() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK works only together with NEW_TASK; together they remove every activity in the
        // current task before MainActivity starts as its root.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    fun showSimpleDialog(
        title: String?,
        message: String,
        ok: String,
        onOk: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ) {
        // A finishing activity's window is going away and a dialog shown on it can fail. In that
        // case the call does nothing and the old reference stays.
        if (!isFinishing) {
            simpleDialog = SimpleDialog(this, title, message, ok, onOk, onCancel).apply { show() }
        }
    }

    fun showSimpleDialog(
        @StringRes title: Int?,
        @StringRes message: Int,
        @StringRes ok: Int,
        onOk: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ) {
        // Resolves the ids here; a null title stays null instead of being looked up.
        showSimpleDialog(title?.let { getString(it) }, getString(message), getString(ok), onOk, onCancel)
    }

    /**
     * A missing title leaves the title line empty, which hides it.
     */
    fun showConfirmDialog(
        title: String?,
        message: String,
        positiveText: String,
        negativeText: String,
        onPositive: (() -> Unit)?,
        onNegative: (() -> Unit)?,
        onCancel: (() -> Unit)?
    ) {
        if (!isFinishing) {
            // ChooseDialog takes the negative text first, then the message, the positive text and
            // the title; keep that order when editing.
            confirmDialog = ChooseDialog(
                this, negativeText, message, positiveText, title ?: "", onPositive, onNegative, onCancel
            ).apply { show() }
        }
    }

    /**
     * The trip notice; the arguments go to TripNotificationDialog in the same order.
     */
    fun showDialog(
        title: String?,
        message: String,
        okTitle: String,
        cancelTitle: String?,
        callback: ((Int, TripData?) -> Unit)?,
        okButtonCallback: (() -> Unit)?,
        type: Int,
        trip: TripData?,
        showMap: Boolean,
        onDismiss: (() -> Unit)?,
        onClose: ((Int, TripData?) -> Unit)?
    ) {
        if (!isFinishing) {
            // This dialog is not kept in a field, so dismissDialogs and releaseResources never
            // close it.
            TripNotificationDialog(
                this, title, message, okTitle, cancelTitle, callback, okButtonCallback, type, trip, showMap,
                onDismiss, onClose
            ).show()
        }
    }

    fun showLoader(show: Boolean) {
        if (show) {
            // Built on the first show and reused afterwards, so repeated true values do not stack
            // loaders; false before any loader exists does nothing.
            if (progressDialog == null) progressDialog = ProgressDialog(this, R.style.CustomSimpleDialog)
            if (!isFinishing) progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun dismissDialogs() {
        simpleDialog?.dismiss()
        confirmDialog?.dismiss()
        progressDialog?.dismiss()
    }

    fun hideKeyboard() {
        // Without a focused view there is no window token to hide the keyboard from, so it
        // returns.
        val view = currentFocus ?: return
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Dismisses the dialogs and stops the ringtone.
     */
    fun releaseResources() {
        dismissDialogs()
        alertPlayer.stopAlert()
    }

    fun isLocationPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    open fun setupToolbar() {
    }

    open fun clearFields() {
    }

    open fun onConnected() {
    }

    open fun onDisconnected() {
    }

    open fun onStateTriggered() {
    }

    open fun onStopEvent() {
    }

    open fun onFragmentStarted() {
    }

    companion object {
        /**
         * Hands the reservation list from the socket to the map when it is the shown page;
         * other screens leave it.
         */
        @JvmStatic
        fun onTripsLoaded(host: BaseActivity, viewModel: BaseAndroidViewModel) {
            val trips = viewModel.tripsResponse.value ?: return
            // The map page is the first child of the nav host fragment. Any other first page, or a
            // screen without that nav host, ends the chain with null.
            val page = host.supportFragmentManager.findFragmentById(R.id.fragmentMainNavHost)
                ?.childFragmentManager?.fragments?.firstOrNull()
            if (page is MapFragment) page.viewModel.onTripsLoaded(trips)
        }
    }
}
