/*
 * Draws a trip on the map when LiveData delivers trip data. It adds a green marker at the trip's
 * start coordinates. Then, if the driver's encoded waypoints decode to at least two points, it
 * starts an animated route. Any earlier animator held by the activity is cleaned before the new
 * one takes its place, and exceptions while drawing the route are swallowed.
 */
package app.reservation.callbacks

import com.google.maps.android.PolyUtil
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216.global.helper.mapanimation.MapAnimator
import tn.anypli.taxi216.ui.notification.ImmediateReservationActivity

class TripObserver(private val activity : ImmediateReservationActivity) : Observer<TripData> {
    override fun onChanged(it: TripData?) {
        it?.let { trip ->
            val endLng = LatLng(
                    trip.latStart.toDouble(),
                    trip.lngStart.toDouble())
            // This marker is added on every non-null emission, before any route checks.
            ImmediateReservationActivity.getMap(activity).addMarker(
                    MarkerOptions().position(endLng)
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))
                            .snippet("marker"))
            try {
                // Because let is inline, this return exits onChanged. Missing or empty waypoints
                // leave only the marker, and any running animator stays in place.
                if (TextUtils.isEmpty(trip.driverLocation?.driverWayPoints)) {
                    return
                }
                // PolyUtil decodes the encoded polyline string, and zero or one point cannot form
                // a route.
                val points = PolyUtil.decode(trip.driverLocation?.driverWayPoints)
                if (points.size <= 1) {
                    return
                }
                // Cleaning the old animator first keeps a single route animating at a time.
                activity.mapAnimator?.clean()
                val animator =
                        MapAnimator(ImmediateReservationActivity.getMap(activity),
                                trip.driverLocation?.driverWayPoints!!)
                animator.animateRoute()
                activity.mapAnimator = animator
            } catch (ex: Exception) {
                // Failures while drawing the route are ignored.
            }
        }
    }
}
