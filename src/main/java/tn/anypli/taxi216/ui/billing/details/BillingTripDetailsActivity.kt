/*
 * Shows a billed trip's details and its route on a Google map. onCreate binds the layout, requests
 * the map asynchronously, strikes through emptyText and attaches TripRouteRenderer to
 * viewModel.tripData. onMapReady applies the map style and builds a point list from billingTrip:
 * start, then destination, then up to three stops. It frames those points on the map, and once the
 * map has loaded it posts billingTrip to tripData. That ordering means the renderer runs only
 * after the map exists. The optional MapAnimator follows the activity's pause, resume and destroy
 * callbacks.
 */
package tn.anypli.taxi216.ui.billing.details

import android.content.Intent
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.ui.binding.MainContentBinding
import app.billing.details.BillingDetailsViewModel
import app.billing.details.TripRouteRenderer
import app.driver.alerts.NavigationEvent
import app.driver.alerts.NavigationEvent.FromNotificationToChatDetails
import app.driver.alerts.NavigationEvent.NavigateUp
import app.driver.alerts.ViewModelFactory
import app.taxi.driver.global.extension.TAG
import app.extension.observeData as safeObserve
import app.extension.applyMapStyle as setDayNight
import app.extension.setLngLat as showPathBetween
import app.ui.Logger
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import tn.anypli.taxi216.global.helper.mapanimation.MapAnimator
import tn.anypli.taxi216.ui.chat.DiscussionActivity
import tn.anypli.taxi216chauffeur.R

class BillingTripDetailsActivity : BaseActivity(), OnMapReadyCallback {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var mapFragment: SupportMapFragment
    /**
     * This is assigned only in onMapReady. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var map: GoogleMap
    internal lateinit var binding: MainContentBinding
    private val viewModel by viewModels<BillingDetailsViewModel> { viewModelFactory }

    private var mapAnimator: MapAnimator? = null
    /**
     * This delegates to mapAnimator, so a value set through animator is the one that the lifecycle
     * methods pause, resume and clean.
     */
    internal var animator: MapAnimator? by this::mapAnimator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_billing_trip_details
        )

        mapFragment =
            supportFragmentManager.findFragmentById(R.id.mapFragmentTrip) as SupportMapFragment
        // onMapReady is called back later, once the map is available, not during onCreate.
        mapFragment.getMapAsync(this)
        binding.emptyText.paintFlags =
            binding.emptyText.paintFlags or STRIKE_THRU_TEXT_FLAG

        binding.setViewModel(viewModel)
        binding.setListener(baseViewModel)
        binding.lifecycleOwner = this
        observeViewModel(viewModel)
        // The renderer receives trips only when tripData changes, which happens after the map has
        // loaded.
        viewModel.tripData.safeObserve(this, TripRouteRenderer(this))
    }

    override fun onDestroy() {
        mapAnimator?.clean()
        mapAnimator = null
        super.onDestroy()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // isMapStyle must already hold a value here, or the !! throws.
        googleMap.setDayNight(viewModel.isMapStyle.value!!, this)

        val pointsList = ArrayList<LatLng>()
        // Each point is in its own try so that a missing or unconvertible coordinate is logged and
        // skipped while the other points are still added. For example, a trip with only stop one
        // set yields [start, destination, stop one].
        try {
            pointsList.add(
                LatLng(
                    viewModel.billingTrip.latStart.toDouble(),
                    viewModel.billingTrip.lngStart.toDouble()
                )
            )
        } catch (e: Exception) {
            Logger.error(
                viewModel.TAG,
                e.toString()
            )
        }

        try {
            pointsList.add(
                LatLng(
                    viewModel.billingTrip.latDestination.toDouble(),
                    viewModel.billingTrip.lngDestination.toDouble()
                )
            )
        } catch (e: Exception) {
            Logger.error(
                viewModel.TAG,
                e.toString()
            )
        }

        // The !! throws when a stop is absent, which the catch turns into a log entry, so trips
        // with fewer than three stops just produce shorter lists.
        try {
            pointsList.add(
                LatLng(
                    viewModel.billingTrip.stopLatOne!!.toDouble(),
                    viewModel.billingTrip.stopLngOne!!.toDouble()
                )
            )
        } catch (e: Exception) {
            Logger.error(
                viewModel.TAG,
                e.toString()
            )
        }

        try {
            pointsList.add(
                LatLng(
                    viewModel.billingTrip.stopLatTwo!!.toDouble(),
                    viewModel.billingTrip.stopLngTwo!!.toDouble()
                )
            )
        } catch (e: Exception) {
            Logger.error(
                viewModel.TAG,
                e.toString()
            )
        }

        try {
            pointsList.add(
                LatLng(
                    viewModel.billingTrip.stopLatThree!!.toDouble(),
                    viewModel.billingTrip.stopLngThree!!.toDouble()
                )
            )
        } catch (e: Exception) {
            Logger.error(
                viewModel.TAG,
                e.toString()
            )
        }

        // The whole list, which may be empty if every conversion failed, is passed along with the
        // map fragment's view so the camera can frame the points.
        showPathBetween(
            this, map,
            pointsList,
            mapFragment.view,
            false,
            false,
            .0075f
        )
        // Posting on map load means TripRouteRenderer never draws onto a map that has not finished
        // laying out.
        map.setOnMapLoadedCallback {
            viewModel.tripData.postValue(viewModel.billingTrip)
        }
    }

    /**
     * The animator is paused before super.onPause and resumed after super.onResume, mirroring the
     * activity's own order.
     */
    override fun onPause() {
        mapAnimator?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapAnimator?.onResume()
    }

    override fun navigateTo(navigationTo: NavigationEvent) {
        when (navigationTo) {
            NavigateUp -> {
                finish()
            }
            is FromNotificationToChatDetails -> {
                // Opens the discussion for this notification, passing helpId under the "id_extra"
                // key.
                val intent = Intent(this, DiscussionActivity::class.java)
                intent.putExtra("id_extra", navigationTo.helpId)
                startActivity(intent)
            }
            else -> Unit
        }
    }
}
