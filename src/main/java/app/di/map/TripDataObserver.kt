/*
 * Redraws the trip on the fragment's map whenever the observed trip data changes. For a trip, it
 * switches the pickup icon to the busy one and removes the previous dropoff, driver, destination,
 * passenger and meeting markers. It then draws either a start marker with an optional animated
 * driver route, or start, destination and up to three stop markers with the trip route. After that
 * it refreshes the camera, drops the vehicle marker and clears further overlays. A null trip
 * removes the same five markers and may clear the route animation.
 */
package app.di.map

import androidx.lifecycle.Observer
import app.util.decodeWayPoints
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216.global.helper.mapanimation.MapAnimator
import tn.anypli.taxi216.ui.main.map.MapFragment
import tn.anypli.taxi216chauffeur.R

class TripDataObserver<T> constructor(private val fragment: MapFragment) : Observer<T> {

    override fun onChanged(t: T) {
        // The cast to TripData? lets a null value select the clearing branch below; a value of any
        // other type throws.
        val tripData = t as TripData?
        if (tripData != null) {
            // The five marker fields are emptied before drawing, so each holds only the marker
            // added for this trip and repeated updates don't stack markers.
            fragment.pickupMarker?.setIcon(fragment.bitmapDescriptorFor(R.drawable.ic_taxi_marker_busy))
            //Remove dropOffMarker
            fragment.dropoffMarker?.remove()
            fragment.dropoffMarker = null

            fragment.driverMarker?.remove()
            fragment.driverMarker = null
            fragment.destinationMarker?.remove()
            fragment.destinationMarker = null
            fragment.passengerMarker?.remove()
            fragment.passengerMarker = null
            fragment.meetingMarker?.remove()
            fragment.meetingMarker = null
            fragment.run {
                // This branch is taken only when both destination coordinates are null or empty;
                // otherwise the else branch parses both of them.
                if (tripData.latDestination.isNullOrEmpty() && tripData.lngDestination.isNullOrEmpty()) {
                    //No destination set: show the start marker only
                    val userMarker = LatLng(
                            tripData.latStart.toDouble(),
                            tripData.lngStart.toDouble()
                    )
                    // The start point goes into dropoffMarker here, in green, matching the start
                    // marker of the other branch.
                    fragment.dropoffMarker = map.addMarker(MarkerOptions().position(userMarker)
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)))
                    //Display the driver's route if one is set
                    if (!tripData.driverWayPoints.isNullOrEmpty()) {
                        //Display route
                        val encododedPolygon = tripData.driverWayPoints!!
                        map.mapType = GoogleMap.MAP_TYPE_NORMAL
                        // Any running route animation is cleaned before a new one may replace it.
                        fragment.mapAnimator?.clean()
                        try {
                            val path = encododedPolygon.decodeWayPoints()
                            // A route needs at least two decoded points; with fewer, no new
                            // animator is drawn and the previous one stays cleaned.
                            if (path.size > 1) {
                                val mapAnimator = MapAnimator(map, encododedPolygon).apply {
                                    animateRoute()
                                }
                                fragment.mapAnimator = mapAnimator
                            }
                        } catch (e: StringIndexOutOfBoundsException) {
                            // Malformed encoded path: no route is drawn
                        }
                    }
                } else {
                    //Display destination marker
                    val dropOffMarker = LatLng(
                            tripData.latStart.toDouble(),
                            tripData.lngStart.toDouble()
                    )
                    // Field names don't match roles: start goes into dropoffMarker, destination
                    // into driverMarker, and stops one to three into destinationMarker,
                    // passengerMarker and meetingMarker.
                    val destinationMarker = LatLng(
                            tripData.latDestination!!.toDouble(),
                            tripData.lngDestination!!.toDouble()
                    )
                    // Each stop is drawn only when both of its coordinates are present; stops are
                    // independent, so stop two can appear without stop one.
                    if (!tripData.stopLatOne.isNullOrEmpty() && !tripData.stopLngOne.isNullOrEmpty()) {
                        val stopOneMarker = LatLng(
                                tripData.stopLatOne!!.toDouble(),
                                tripData.stopLngOne!!.toDouble()
                        )
                        fragment.destinationMarker = map.addMarker(
                                MarkerOptions().position(stopOneMarker)
                                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE))
                                        .title("marker")
                        )
                    }

                    if (!tripData.stopLatTwo.isNullOrEmpty() && !tripData.stopLngTwo.isNullOrEmpty()){
                        val stopTwoMarker = LatLng(
                                tripData.stopLatTwo!!.toDouble(),
                                tripData.stopLngTwo!!.toDouble()
                        )
                        fragment.passengerMarker = map.addMarker(
                                MarkerOptions().position(stopTwoMarker)
                                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE))
                                        .title("marker")
                        )
                    }

                    if (!tripData.stopLatThree.isNullOrEmpty() && !tripData.stopLngThree.isNullOrEmpty()){
                        val stopThreeMarker = LatLng(
                                tripData.stopLatThree!!.toDouble(),
                                tripData.stopLngThree!!.toDouble()
                        )
                        fragment.meetingMarker = map.addMarker(
                                MarkerOptions().position(stopThreeMarker)
                                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE))
                                        .title("marker")
                        )
                    }

                    // The start is green, the destination red and the stops blue; all share the
                    // title "marker".
                    fragment.dropoffMarker = map.addMarker(
                            MarkerOptions().position(dropOffMarker)
                                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))
                                    .title("marker")
                    )
                    fragment.driverMarker = map.addMarker(
                            MarkerOptions().position(destinationMarker)
                                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
                                    .title("marker")
                    )
                    map.mapType = GoogleMap.MAP_TYPE_NORMAL
                    val encododedPolygon = tripData.wayPoints
                    // The route is animated whenever wayPoints is non-null, with no point-count
                    // check; if it is null, the previous animator is left as is.
                    if (encododedPolygon != null) {
                        fragment.mapAnimator?.clean()
                        val mapAnimator = MapAnimator(map, encododedPolygon).apply {
                            animateRoute()
                        }
                        fragment.mapAnimator = mapAnimator
                    }

                }
                // The camera update runs once either branch has placed its markers.
                fragment.updateCameraIfNeeded(true)
            }

            with(fragment) {
                // The vehicle marker is removed for every non-null trip.
                vehicleMarker?.remove()
                vehicleMarker = null

                // The trip action is dispatched only when the fragment was opened with the
                // cancel_my_ride_extra argument and followUser is set. Clearing followUser
                // afterwards keeps later updates from dispatching it again.
                if (arguments != null && requireArguments().getString("cancel_my_ride_extra") != null) {
                    if (fragment.followUser) {
                        viewModel.dispatchTripAction()
                        fragment.followUser = false
                    }
                }
                clearMarkers()
                clearGroundOverlays()
                clearRouteMarkers()
            }
        } else {
            fragment.run {
                with(this) {
                    // A null trip hides the keyboard and removes the same five trip markers.
                    hideKeyboard()
                    // The route animation is cleared only while the initial load hasn't finished;
                    // loadingComplete must already hold a value, since !! throws on null.
                    if (!viewModel.loadingComplete.value!!) {
                        mapAnimator?.clean()
                        mapAnimator = null
                    }
                    dropoffMarker?.remove()
                    dropoffMarker = null
                    driverMarker?.remove()
                    driverMarker = null
                    destinationMarker?.remove()
                    destinationMarker = null
                    passengerMarker?.remove()
                    passengerMarker = null
                    meetingMarker?.remove()
                    meetingMarker = null
                }
            }
        }
    }

}
