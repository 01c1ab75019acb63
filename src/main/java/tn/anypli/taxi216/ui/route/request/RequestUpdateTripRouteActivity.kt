/*
 * Shows a trip's route on a Google map for the driver and lets them move on to the trip list or a
 * chat screen. onCreate inflates the layout and keeps locationEnabled false. It then asks for the
 * map and routes the view model's trip and location results to RouteBoundsAction and
 * DriverLocationListener, which both receive this activity. onMapReady stores the map, styles it,
 * fits the camera around every known trip point and only then sets locationEnabled true. The map
 * animator, when one is set, follows the pause, resume and destroy callbacks.
 */
package tn.anypli.taxi216.ui.route.request

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import app.base.BaseActivity
import app.ui.binding.ContentLayoutBinding
import app.driver.alerts.LocationLiveData
import app.driver.alerts.NavigationEvent
import app.driver.alerts.ViewModelFactory
import app.extension.applyMapStyle
import app.extension.observeData
import app.extension.setLngLat
import app.route.di.CameraFitRunnable
import app.route.di.DriverLocationListener
import app.route.di.RouteBoundsAction
import app.route.di.TripMapViewModel
import tn.anypli.taxi216.global.helper.mapanimation.MapAnimator
import tn.anypli.taxi216.ui.chat.DiscussionActivity
import tn.anypli.taxi216.ui.shared.view.TouchableWrapper
import tn.anypli.taxi216chauffeur.R
import javax.inject.Inject

class RequestUpdateTripRouteActivity: BaseActivity(), OnMapReadyCallback {
    internal var marker: Marker? = null
    lateinit var map: GoogleMap
    /**
     * True once onMapReady has assigned map. Check it before touching map, because reading the
     * lateinit field any earlier throws.
     */
    val isMapReady get() = ::map.isInitialized
    internal var mapAnimator: MapAnimator? = null
    private lateinit var touchableWrapper: TouchableWrapper
    /**
     * Gives read-only access to the wrapper, whose mapIsTouched flag tells whether a finger is on
     * the layout.
     */
    internal val touchablewrapper get() = touchableWrapper
    lateinit var mapFragment:SupportMapFragment
    internal var isRouteDrawn = false
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * viewModels is lazy, so the factory is read only on the first access to viewModel, which
     * happens in onCreate. viewModelFactory must be injected by then.
     */
    internal val viewModel: TripMapViewModel by viewModels() { viewModelFactory }

    // Posts the camera fitting once the map fragment's view is available
    fun postCameraFit() {
        // If the fragment has no view yet, nothing is posted and the camera is not fitted.
        mapFragment.view?.post(CameraFitRunnable(this))
    }

    fun postMapLayout() = postCameraFit()

    /**
     * Asks to switch the location settings on when they are off, so the driver's position shows.
     */
    private fun setupOnStart() = LocationLiveData.getInstance(this).requestLocationSettings(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ContentLayoutBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_update_trip_path)
        touchableWrapper = binding.touchableWrapper
        // Stays false until onMapReady sets it true, once the map exists.
        viewModel.locationEnabled.value = false
        mapFragment = supportFragmentManager.findFragmentById(R.id.mapFragmentTrip) as SupportMapFragment
        mapFragment.getMapAsync(this)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        observeViewModel(viewModel)
        viewModel.tripResult.observeData(this, RouteBoundsAction(this))
        viewModel.locationResult.observe( this, DriverLocationListener(this))
    }

    override fun onDestroy() {
        // Releases the animator and drops it, so this activity no longer holds it.
        mapAnimator?.clean()
        mapAnimator = null
        super.onDestroy()
    }
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // isMapStyle must hold a value before the map is ready, or the !! throws.
        map.applyMapStyle(
            viewModel.isMapStyle.value!!,
           this,
        )
        // Points are added in the order start, destination, then stops one to three, and null ones
        // are skipped. For example, a trip with only a start and a destination gives a list of two
        // points.
        val locations: ArrayList<LatLng> = ArrayList()
        viewModel.startLatLng?.let { locations.add(it) }
        viewModel.destinationLatLng?.let { locations.add(it) }
        viewModel.stopOneLatLng?.let { locations.add(it) }
        viewModel.stopTwoLatLng?.let { locations.add(it) }
        viewModel.stopThreeLatLng?.let { locations.add(it) }

        setLngLat(
            this, map, locations, mapFragment.getView(), true,
            isAnimated = true,
            paddingLatitude = 0.0075f
        )
        viewModel.locationEnabled.value = true
    }

    override fun onPause() {
        mapAnimator?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapAnimator?.onResume()
    }

    override fun onStart() {
        super.onStart()
    // Runs on every start, so the settings request repeats each time the activity comes back into
    // view.
    setupOnStart()
    }

    override fun navigateTo(navigationTo: NavigationEvent) {
        // The base class handles the event first. Here only the trip list and chat events add
        // behaviour, and every other event is ignored.
        super.navigateTo(navigationTo)
        when (navigationTo) {
            is NavigationEvent.NavigateTripList -> navigateToTripList()
            is NavigationEvent.FromNotificationToChatDetails -> {
                val intent = Intent(this, DiscussionActivity::class.java).apply {
                    // The chat screen reads the help id under the id_extra key.
                    putExtra("id_extra", navigationTo.helpId)
                }
                startActivity(intent)
            }
       else ->  {}
        }
    }
}
