/*
 * onCreate binds the view model, creates the reminder player and asks for the map. onMapReady
 * styles the map and starts observing the trip and the driver's location. Then it either marks
 * location as allowed or requests fine-location access with request code 2. The permission answer
 * lands in locationAllowed, which PermissionGrantedCallback observes from onCreate on.
 */
package tn.anypli.taxi216.ui.reminder

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.driver.alerts.NavigationEvent
import app.driver.alerts.ViewModelFactory
import app.extension.applyMapStyle
import app.reminder.CameraUpdateRunnable
import app.reminder.DriverLocationCallback
import app.reminder.PermissionGrantedCallback
import app.reminder.ReservationReminderViewModel
import app.reminder.TripDataCallback
import app.ui.binding.TripReminderBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import javax.inject.Inject
import tn.anypli.taxi216.ui.shared.view.TouchableWrapper
import tn.anypli.taxi216chauffeur.R

/**
 * Reminds the driver of an accepted later reservation: the pickup and the driver on a map, with
 * confirm and cancel. The reminder sound plays once the location may be shown.
 */
class ReservationReminderActivity : BaseActivity(), OnMapReadyCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    val viewModel by viewModels<ReservationReminderViewModel> { viewModelFactory }

    /**
     * findViewById with !! throws if the layout has no touchablewrapper.
     */
    internal lateinit var touchablewrapper: TouchableWrapper
    /**
     * lateinit until onMapReady; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var map: GoogleMap
    var marker: Marker? = null
    var reminderShown = false
    lateinit var reminderPlayer: MediaPlayer
    private lateinit var mapFragment: SupportMapFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<TripReminderBinding>(this, R.layout.activity_reservation_reminder)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        touchablewrapper = findViewById<TouchableWrapper>(R.id.touchablewrapper)!!
        reminderPlayer = MediaPlayer.create(this, R.raw.taxi_call_three_time)
        observeViewModel(viewModel)
        // This is observed before the map exists, so both the value set in onMapReady and the
        // permission answer reach the callback.
        viewModel.locationAllowed.observe(this, PermissionGrantedCallback(this))
        mapFragment = supportFragmentManager.findFragmentById(R.id.mapFragmentTrip) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    /**
     * The markers need the map, so the trip and the location are observed only from here on.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        map.applyMapStyle(viewModel.darkMapStyle.value == true, this)
        viewModel.tripResult.observe(this, TripDataCallback(this))
        viewModel.locationResult.observe(this, DriverLocationCallback(this))
        if (hasLocationPermission()) {
            viewModel.locationAllowed.value = true
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 2)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 2 matches the request made in onMapReady; other codes are ignored here.
        if (requestCode == 2) {
            // An interrupted request delivers an empty grantResults, which counts as refused.
            viewModel.locationAllowed.value =
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        }
    }

    fun hasLocationPermission() = isLocationPermissionGranted()

    /**
     * Frames the camera once the map view has been laid out.
     */
    fun postMapLayout() {
        // post queues the runnable behind the pending layout pass, so the camera update runs once
        // the map view has a size; if the fragment has no view yet, nothing is posted.
        mapFragment.view?.post(CameraUpdateRunnable(this))
    }

    override fun navigateTo(navigationEvent: NavigationEvent) {
        // Only NavigateUp is handled, and it closes the reminder.
        if (navigationEvent is NavigationEvent.NavigateUp) finish()
    }

    override fun onDestroy() {
        // stop() is called only while the player is playing; release() is always called and frees
        // the player's native resources.
        if (reminderPlayer.isPlaying) reminderPlayer.stop()
        reminderPlayer.release()
        super.onDestroy()
    }
}
