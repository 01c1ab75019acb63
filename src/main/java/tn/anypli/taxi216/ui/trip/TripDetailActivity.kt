/*
 * Drives the trip detail screen: it binds the layout to the trip view model, loads a Google map
 * asynchronously and frames the trip's points on it once the map is ready. Until onMapReady runs,
 * `map` is unset and `isTripActive` stays false. Camera listeners hide the trip action buttons
 * while the user drags the map and ask the view model to recompute them when the camera stops.
 * Navigation events from the view model are routed in navigateTo. The reasons screen (request 100)
 * reports back in onActivityResult, which marks the trip canceled or finished. Phone calls go
 * through a CALL_PHONE permission request (code 120) and are retried once it is granted.
 */
package tn.anypli.taxi216.ui.trip

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import app.base.BaseActivity
import app.dialog.CancelTripReasonDialog
import app.driver.alerts.LocationLiveData
import app.driver.alerts.NavigationEvent
import app.driver.alerts.SingleLiveEvent
import app.driver.alerts.ViewModelFactory
import app.extension.applyMapStyle
import app.extension.observeData
import app.extension.setLngLat
import app.trip.detail.CameraUpdateRunnable
import app.trip.detail.LocationObserver
import app.trip.detail.MapBoundsFunction
import app.trip.detail.TripDetailViewModel
import app.trip.detail.TripInfoConsumer
import app.trip.detail.context
import app.trip.detail.isMapStyle
import app.ui.binding.DetailScreenBinding
import javax.inject.Inject
import tn.anypli.taxi216.global.helper.mapanimation.MapAnimator
import tn.anypli.taxi216.ui.chat.DiscussionActivity
import tn.anypli.taxi216.ui.main.MainActivity
import tn.anypli.taxi216.ui.reason.ReasonsListActivity
import tn.anypli.taxi216.ui.shared.view.TouchableWrapper
import tn.anypli.taxi216chauffeur.R

class TripDetailActivity : BaseActivity(), OnMapReadyCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created lazily on first access; `viewModelFactory` must already be injected by then, or the
     * lateinit read throws.
     */
    val viewModel by viewModels<TripDetailViewModel> { viewModelFactory }

    private lateinit var mapFragment: SupportMapFragment
    /**
     * Assigned only in onMapReady; reading it earlier throws UninitializedPropertyAccessException,
     * which is what `isMapReady` lets callers check first.
     */
    lateinit var map: GoogleMap
    internal lateinit var touchableWrapper: TouchableWrapper
    /**
     * Optional; the lifecycle callbacks forward pause/resume to it only when set, and onDestroy
     * cleans and drops it.
     */
    var mapAnimator: MapAnimator? = null
    lateinit var binding: DetailScreenBinding
    var isActive = false
    var marker: Marker?= null
    /**
     * Static accessors let helper classes such as the observers and runnables reach this
     * activity's map, wrapper and view model.
     */
    companion object {
        fun getMap(activity: TripDetailActivity) = activity.map
        fun getTouchableWrapper(activity: TripDetailActivity) = activity.touchableWrapper
        fun viewModelOf(activity: TripDetailActivity) = activity.viewModel

        fun showConfirmationDialog(
            activity: TripDetailActivity,
            title: String?,
            message: String,
            positiveButtonText: String,
            confirmAction: (Any?) -> Unit,
            negativeAction: () -> Unit
        ) {
            // Skips the dialog once the activity is finishing, so no dialog opens over a screen
            // that is closing.
            if (!activity.isFinishing) {
                CancelTripReasonDialog(
                    activity,
                    title,
                    message,
                    positiveButtonText,
                    confirmAction,
                    negativeAction
                ).show()
            }
        }

        fun postMapLayout(activity: TripDetailActivity) {
            // Posting to the fragment's view runs the camera update after pending layout; if the
            // view is null, nothing is posted.
            activity.mapFragment.view?.post(CameraUpdateRunnable(activity))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_trip_detail)
        touchableWrapper = binding.touchableWrapper
        // Kept false until onMapReady flips it to true.
        viewModel.isTripActive.value = false

        mapFragment = supportFragmentManager.findFragmentById(R.id.mapFragmentTrip) as SupportMapFragment
        mapFragment.getMapAsync(this)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.setUser(baseViewModel)
        observeViewModel(viewModel)
        // Each observer is a helper holding this activity, so it can reach the map and binding
        // through the companion accessors.
        viewModel.errorDialog.observeData(this, TripInfoConsumer(this))
        viewModel.mapTrip.observeData(this, MapBoundsFunction(this))
        viewModel.mapLocation.observe(this, LocationObserver(this))

        // Adds the strike-through flag on top of whatever paint flags the text view already has.
        binding.durationText.paintFlags = binding.durationText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 matches the request code used for ReasonsListActivity in navigateTo; only result
        // code 120 is handled.
        if (requestCode == 100 && resultCode == 120) {
            // -1 is the default when no price extra exists. So a result carrying data but no price
            // counts as a cancellation.
            if (data != null && data.getIntExtra("trip_price_extra_key", -1) == -1) {
                // No price returned: the trip was canceled
                viewModel.tripStatus.value = viewModel.context.resources.getString(R.string.trip_status_canceled)
                viewModel.actionButtonVisible.value = false
                viewModel.nearDestination.value = false
                viewModel.nearStart.value = false
                viewModel.isWaitingForArrival.value = false
                val trip = viewModel.tripData.value
                trip?.reason = data.getStringExtra("trip_reason_extra_key")
                viewModel.tripData.value = trip
                // Both jobs are cancelled and nulled so no further trip updates or tracking run
                // for a canceled trip.
                viewModel.tripUpdatesJob?.cancel()
                viewModel.tripUpdatesJob = null
                viewModel.trackingJob?.cancel()
                viewModel.trackingJob = null
            } else {
                // With null data, the price becomes null. Otherwise it becomes the extra, or -1 if
                // that key is absent.
                viewModel.tripData.value = viewModel.tripData.value?.apply {
                    price = data?.getIntExtra("trip_price_extra_key", -1)
                }
                // The price without promo is written only when data is null (it becomes null) or
                // the promo extra is present. For example, a promo extra of 12 sets it to 12,
                // while a missing promo extra leaves the old value.
                if (data == null || data.getIntExtra("trip_price_promo_extra_key", -1) != -1) {
                    viewModel.tripData.value = viewModel.tripData.value?.apply {
                        priceWithoutPromo = data?.getIntExtra("trip_price_promo_extra_key", -1)
                    }
                }
                viewModel.tripStatus.value = viewModel.context.resources.getString(R.string.trip_status_finished)
                viewModel.actionButtonVisible.value = false
                viewModel.nearDestination.value = false
                viewModel.nearStart.value = false
                viewModel.isWaitingForArrival.value = false
                // Fires the finished event with a null value, which is the whole signal for a Void
                // event.
                viewModel.tripFinishedEvent.call()
            }
        }
    }

    override fun onDestroy() {
        mapAnimator?.clean()
        mapAnimator = null
        super.onDestroy()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // The `!!` throws if the style flag has no value yet when the map arrives.
        map.applyMapStyle(viewModel.isMapStyle.value!!, this)
        // Points are added as start, destination, then stops one to three, and null ones are
        // skipped. A trip with only start and destination yields a two-point list.
        val listOfMarkers = ArrayList<LatLng>()
        viewModel.getStartLatLng()?.let { listOfMarkers.add(it) }
        viewModel.getDestinationLatLng()?.let { listOfMarkers.add(it) }
        viewModel.getStopOneLatLng()?.let { listOfMarkers.add(it) }
        viewModel.getStopTwoLatLng()?.let { listOfMarkers.add(it) }
        viewModel.getStopThreeLatLng()?.let { listOfMarkers.add(it) }
        setLngLat(
            this,
            map,
            listOfMarkers,
            mapFragment.view,
            viewModel.isTripInProgress(),
            viewModel.isTripInProgress(),
            .0075f
        )
        viewModel.isTripActive.value = true
        // Only moves made while the wrapper reports a touch hide the buttons, so camera moves made
        // by code leave them as they are.
        map.setOnCameraMoveListener {
            // hide the trip actions while the user moves the map
            val mapWasTouched = getTouchableWrapper(this).getMapIsTouched()
            if (mapWasTouched) {
                viewModelOf(this).nearStart.value = false
                viewModelOf(this).actionButtonVisible.value = false
                viewModelOf(this).nearDestination.value = false
                viewModelOf(this).isWaitingForArrival.value = false
            }
        }
        map.setOnCameraIdleListener {
            // call function in viewmodel to handle if necessary
            viewModelOf(this).arrivedSignal.value = null
            // Runs after the arrival signal is cleared, so the buttons are rebuilt from the
            // current state.
            viewModelOf(this).updateButtons()
        }
    }

    override fun onPause() {
        mapAnimator?.onPause()
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 120 matches the request in callPhone. Only the first result is checked, since a single
        // permission is requested. The `!!` throws if the trip has no passenger phone.
        if (requestCode == 120) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone(viewModel.trip.passenger?.tel!!)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mapAnimator?.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to the screen asks again for location settings while
        // the trip is in progress.
        if(viewModel.isTripInProgress()){
            requestLocationUpdates()
        }
    }
    /**
     * Events not listed fall into the empty else branch and are ignored.
     */
    override fun navigateTo(navigationTo: NavigationEvent) {
        when (navigationTo) {
            is NavigationEvent.NavigateUp -> finish()
            is NavigationEvent.NavigateToBilling -> {
                val intent = Intent(this, MainActivity::class.java)
                // Clearing the task makes MainActivity the new root, so Back does not return to
                // this trip.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            is NavigationEvent.ShowReasonActivity -> {
                val intent = Intent(this, ReasonsListActivity::class.java)
                intent.putExtra("trip_id_extra", navigationTo.id)
                intent.putExtra("from_details_extra", true)
                intent.putExtra("trip_id_start_at_extra", navigationTo.startAt)
                // The outcome comes back through onActivityResult under request code 100.
                startActivityForResult(intent, 100)
            }
            is NavigationEvent.FromNotificationToChatDetails -> {
                val intent = Intent(this, DiscussionActivity::class.java)
                intent.putExtra("id_extra", navigationTo.helpId)
                startActivity(intent)
            }
            is NavigationEvent.CallPassengerNavigation -> {
                // A null or empty phone number means no call and no permission prompt.
                if (!TextUtils.isEmpty(navigationTo.passengerPhone)) {
                    callPhone(navigationTo.passengerPhone!!)
                }
            }
            else -> {
            }
        }
    }

    fun callPhone(phone: String) {
        // Without the permission, this only requests it and returns. The call is made later from
        // onRequestPermissionsResult, which calls this method again. ACTION_CALL dials directly,
        // which is why the permission is needed.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CALL_PHONE),
                120
            )
        } else {
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
        }
    }

    // The names the map helpers of this screen use.
    val bind get() = binding
    val isMapReady get() = ::map.isInitialized

    /**
     * Instance form of the companion helper, for callers that hold the activity.
     */
    fun postMapLayout() = Companion.postMapLayout(this)

    /**
     * Same guard as the companion version, but both callbacks are nullable and the confirm
     * callback receives a String.
     */
    fun showConfirmationDialog(
        title: String?, message: String, ok: String, onConfirm: ((String) -> Unit)?, onDismiss: (() -> Unit)?
    ) {
        if (!isFinishing) CancelTripReasonDialog(this, title, message, ok, onConfirm, onDismiss).show()
    }

    /**
     * Asks for the location settings the trip's live position needs.
     */
    private fun requestLocationUpdates() = LocationLiveData.getInstance(this).requestLocationSettings(this)
}

/**
 * Setting null to a Void-typed event is how observers are notified.
 */
private fun SingleLiveEvent<Void>.call() {
    value = null
}

/**
 * Reads the wrapper's flag, which is true while a finger is on the map.
 */
private fun TouchableWrapper.getMapIsTouched() = mapIsTouched
