/*
 * Observes a Boolean trip flag for the map fragment. On true, it hides the pending-trip, hotspot
 * and event views, stops taxi fetching and clears markers and overlays. After 500 ms it marks the
 * pickup of the adapter's first trip and animates the driver route. On false, it only removes the
 * vehicle marker.
 */
package app.di.map

import android.os.Handler
import android.text.TextUtils
import androidx.lifecycle.Observer
import app.util.decodeWayPoints
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216.global.helper.mapanimation.MapAnimator
import tn.anypli.taxi216.ui.main.map.MapFragment

internal class TripRouteObserver(private val fragment: MapFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        if (t!!) {
            fragment.viewModel.pendingTrip.value = false
            fragment.viewModel.hotspotsVisible.value = false
            fragment.viewModel.eventsVisible.value = false
            fragment.viewModel.taxiFetchActive.value = false
            fragment.clearMarkers()
            fragment.clearGroundOverlays()
            fragment.clearRouteMarkers()
            fragment.viewModel.stopTaxiFetch()
            // Handler() uses the calling thread's looper, so drawTripRoute runs 500 ms later on
            // that same thread, after the clearing calls above.
            Handler().postDelayed({ drawTripRoute() }, 500)
        } else {
            fragment.vehicleMarker?.remove()
            fragment.vehicleMarker = null
        }
    }

    private fun drawTripRoute() {
        // The marker is removed again before a new one is added, so at most one vehicle marker
        // exists when this runs.
        fragment.vehicleMarker?.remove()
        fragment.vehicleMarker = null

        val adapter = fragment.tripsAdapter
        val currentList = adapter.currentList
        // Only the first list entry is drawn and backed up. A null or empty list leaves the map
        // without a marker or route.
        if (currentList != null && currentList.isNotEmpty()) {
            val trip = currentList[0] as TripData
            fragment.viewModel.tripBackup.value = trip

            val pickupPoint = LatLng(
                trip.latStart.toDouble(),
                trip.lngStart.toDouble()
            )
            fragment.vehicleMarker = fragment.map.addMarker(
                MarkerOptions()
                    .position(pickupPoint)
                    .title("marker")
                    .icon(BitmapDescriptorFactory.defaultMarker(120f))
            )

            drawRoute(trip)
            fragment.updateCameraIfNeeded(true)
        }
    }

    private fun drawRoute(trip: TripData) {
        try {
            val wayPoints = trip.driverLocation?.driverWayPoints
            // The route needs non-empty waypoints that decode to at least two points. The old
            // animator is cleaned before a new one starts, and any exception skips drawing.
            if (TextUtils.isEmpty(wayPoints)) return
            val points = wayPoints!!.decodeWayPoints()
            if (points.size > 1) {
                fragment.mapAnimator?.clean()
                fragment.mapAnimator = MapAnimator(fragment.map, trip.driverLocation?.driverWayPoints!!).apply {
                    animateRoute()
                }
            }
        } catch (e: Exception) {
            // a route that cannot be drawn is skipped
        }
    }
}
