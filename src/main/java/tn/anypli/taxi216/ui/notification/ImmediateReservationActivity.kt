/*
 * onCreate binds the view model and the user state and asks for the map. Only onMapReady starts
 * observing the trip and the driver's location, so their observers always find a map. Navigation
 * events close the screen or restart the main screen. The lifecycle callbacks pass pause, resume
 * and clean to the map animator, and onDestroy stops and releases the alert player.
 */
package tn.anypli.taxi216.ui.notification

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.driver.alerts.NavigationEvent
import app.driver.alerts.ViewModelFactory
import app.extension.applyMapStyle
import app.reservation.callbacks.BooleanObserver
import app.reservation.callbacks.ImmediateReservationViewModel
import app.reservation.callbacks.LocationObserver
import app.reservation.callbacks.TripObserver
import app.ui.binding.LayoutBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import javax.inject.Inject
import tn.anypli.taxi216.global.helper.mapanimation.MapAnimator
import tn.anypli.taxi216.ui.main.MainActivity
import tn.anypli.taxi216chauffeur.R

/**
 * An offered immediate reservation: the route to the pickup on a map, time and distance, accept
 * or decline. The alert rings while the screen was opened without an action.
 */
class ImmediateReservationActivity : BaseActivity(), OnMapReadyCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    val viewModel by viewModels<ImmediateReservationViewModel> { viewModelFactory }

    var map: GoogleMap? = null
    var marker: Marker? = null
    var mapAnimator: MapAnimator? = null
    /**
     * True once the map is ready.
     */
    var isActive = false
    /**
     * Another name for alertPlayer; onDestroy stops, releases and clears the player it holds.
     */
    val navigationHelper get() = alertPlayer

    companion object {
        /**
         * getMap throws NullPointerException before onMapReady has set map, and isActive tells
         * callers when it is set; JvmStatic lets Java call it on the class.
         */
        @JvmStatic
        fun getMap(activity: ImmediateReservationActivity) = activity.map!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<LayoutBinding>(this, R.layout.activity_immediate_reservation)
        binding.lifecycleOwner = this
        binding.setViewModelState(viewModel)
        binding.setUser(baseViewModel)
        observeViewModel(viewModel)
        viewModel.actionMissing.observe(this, BooleanObserver(this))
        (supportFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment).getMapAsync(this)
    }

    /**
     * The trip and the driver are drawn only once the map exists.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // The style follows the dark-style value at this moment, and null counts as light; a later
        // change does not restyle this map.
        googleMap.applyMapStyle(viewModel.darkMapStyle.value == true, this)
        isActive = true
        // LiveData replays its latest value to a new observer, so a trip or a location that
        // arrived before the map was ready is still drawn.
        viewModel.tripLiveData.observe(this, TripObserver(this))
        viewModel.currentLocation.observe(this, LocationObserver(this))
    }

    override fun navigateTo(navigationEvent: NavigationEvent) {
        when (navigationEvent) {
            is NavigationEvent.NavigateUp -> finish()
            is NavigationEvent.NavigateToBilling -> {
                // The accepted trip is shown on the map of a fresh main screen.
                val intent = Intent(this, MainActivity::class.java)
                // CLEAR_TASK together with NEW_TASK empties the task, this screen included, so
                // Back cannot return to the offer.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            else -> Unit
        }
    }

    /**
     * The animator pauses before the activity does and resumes after it.
     */
    override fun onPause() {
        mapAnimator?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapAnimator?.onResume()
    }

    override fun onDestroy() {
        mapAnimator?.clean()
        mapAnimator = null
        navigationHelper.alertPlayer?.let {
            it.stop()
            it.release()
        }
        // Cleared after release, because a released MediaPlayer cannot be played again.
        navigationHelper.alertPlayer = null
        super.onDestroy()
    }
}
