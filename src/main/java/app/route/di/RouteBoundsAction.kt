/*
 * Draws a trip on the map when its data arrives. With no destination, it adds a green start
 * marker. Otherwise it adds a green start, a red destination and a blue marker for each of up to
 * three stops. It then starts a MapAnimator on the trip's way points, which replaces
 * activity.mapAnimator. Both paths end with postMapLayout, so the map layout is refreshed after
 * drawing.
 */
package app.route.di

import android.text.TextUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216.global.helper.mapanimation.MapAnimator
import tn.anypli.taxi216.ui.route.request.RequestUpdateTripRouteActivity

class RouteBoundsAction(
    private val activity: RequestUpdateTripRouteActivity
) : (TripData?) -> Unit {

    override fun invoke(data: TripData?) {
        // Null data draws nothing and skips postMapLayout.
        val trip = data ?: return
        val boundsBuilder = LatLngBounds.Builder()
        val startLatLng = LatLng(trip.latStart.toDouble(), trip.lngStart.toDouble())
        // The start-only branch needs both destination coordinates to be null; any other case
        // takes the full route branch, which requires both of them.
        if (trip.lngDestination == null && trip.latDestination == null) {
            activity.map.addMarker(MarkerOptions().position(startLatLng)
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)))
            activity.map.mapType = GoogleMap.MAP_TYPE_NORMAL

            val markersLatLng = arrayListOf(MarkerOptions().position(startLatLng))
            // The driver marker joins the start point only when it already exists.
            if (activity.marker != null) {
                markersLatLng.add(MarkerOptions().position(activity.marker!!.position))
            }

            markersLatLng.forEach { boundsBuilder.include(LatLng(it.position.latitude, it.position.longitude)) }
        } else {
            val destinationLatLng = LatLng(trip.latDestination!!.toDouble(), trip.lngDestination!!.toDouble())

            val markersLatLng = arrayListOf(MarkerOptions().position(startLatLng), MarkerOptions().position(destinationLatLng))

            if (!TextUtils.isEmpty(trip.stopLatOne) && !TextUtils.isEmpty(trip.stopLngOne)) {
                val stopLatLngOne = LatLng(trip.stopLatOne!!.toDouble(), trip.stopLngOne!!.toDouble())
                markersLatLng.add(MarkerOptions().position(stopLatLngOne))
            }
            if (!TextUtils.isEmpty(trip.stopLatTwo) && !TextUtils.isEmpty(trip.stopLngTwo)) {
                val stopLatLngTwo = LatLng(trip.stopLatTwo!!.toDouble(), trip.stopLngTwo!!.toDouble())
                markersLatLng.add(MarkerOptions().position(stopLatLngTwo))
            }
            if (!TextUtils.isEmpty(trip.stopLatThree) && !TextUtils.isEmpty(trip.stopLngThree)) {
                val stopLatLngThree = LatLng(trip.stopLatThree!!.toDouble(), trip.stopLngThree!!.toDouble())
                markersLatLng.add(MarkerOptions().position(stopLatLngThree))
            }

            markersLatLng.forEach { boundsBuilder.include(LatLng(it.position.latitude, it.position.longitude)) }

            // The same tests are repeated to give nullable stop positions for the blue markers.
            val stopLatLngOne = if (!TextUtils.isEmpty(trip.stopLatOne) && !TextUtils.isEmpty(trip.stopLngOne)) {
                LatLng(trip.stopLatOne!!.toDouble(), trip.stopLngOne!!.toDouble()) } else null
            val stopLatLngTwo = if (!TextUtils.isEmpty(trip.stopLatTwo) && !TextUtils.isEmpty(trip.stopLngTwo)) {
                LatLng(trip.stopLatTwo!!.toDouble(), trip.stopLngTwo!!.toDouble()) } else null
            val stopLatLngThree = if (!TextUtils.isEmpty(trip.stopLatThree) && !TextUtils.isEmpty(trip.stopLngThree)) {
                LatLng(trip.stopLatThree!!.toDouble(), trip.stopLngThree!!.toDouble()) } else null

            // start in green, destination in red, stops in blue
            activity.map.addMarker(MarkerOptions().position(startLatLng)
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)))
            activity.map.addMarker(MarkerOptions().position(destinationLatLng)
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)))

            // Each stop that has both coordinates gets its own blue marker; missing stops add
            // nothing.
            if (stopLatLngOne != null) activity.map.addMarker(MarkerOptions().position(stopLatLngOne)
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)))
            if (stopLatLngTwo != null) activity.map.addMarker(MarkerOptions().position(stopLatLngTwo)
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)))
            if (stopLatLngThree != null) activity.map.addMarker(MarkerOptions().position(stopLatLngThree)
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)))

            activity.map.mapType = GoogleMap.MAP_TYPE_NORMAL
            val tripRoutes = trip.wayPoints
            // Without way points, no animator is started and any existing mapAnimator stays in
            // place.
            if (tripRoutes != null) {
                // The previous animator is cleaned before the new one takes its place on the
                // activity.
                activity.mapAnimator?.clean()
                val animator = MapAnimator(activity.map, tripRoutes)
                animator.animateRoute()
                activity.mapAnimator = animator
            }
        }

        activity.postMapLayout()
    }

}
