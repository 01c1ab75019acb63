/*
 * Draws the trip's markers on the map from TripData and then requests a map layout from the
 * activity. Null data is ignored. When both destination coordinates are null, only the pickup is
 * marked. Otherwise it marks the pickup, the destination and any stop whose latitude and longitude
 * strings are both non-empty. It also replaces the route animator when way points are present. A
 * type of 4 also strikes through the distance text.
 */
package app.trip.detail

import android.graphics.Paint
import android.text.TextUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216.global.helper.mapanimation.MapAnimator
import tn.anypli.taxi216.ui.trip.TripDetailActivity

internal class MapBoundsFunction(private val activity: TripDetailActivity) : (TripData?) -> Unit {
    override fun invoke(data: TripData?) {
        data ?: return
        val builder = LatLngBounds.Builder()
        val pickup =
            LatLng(data.latStart.toDouble(), data.lngStart.toDouble())
        // Only the paint flag is added; other trip types leave the existing flags untouched,
        // including any strike-through set earlier.
        if (data.type == 4) {
            activity.bind.distanceText.paintFlags = activity.bind.distanceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // The pickup-only branch is taken only when both destination coordinates are null.
        if (data.lngDestination == null && data.latDestination == null) {
            activity.map.addMarker(MarkerOptions().position(pickup).icon(BitmapDescriptorFactory.defaultMarker(120.0f)))
            activity.map.mapType = GoogleMap.MAP_TYPE_NORMAL
            val markers = arrayListOf(MarkerOptions().position(pickup))
            // The driver marker's current position joins the pickup in this branch when a marker
            // exists.
            if (activity.marker != null) markers.add(MarkerOptions().position(activity.marker!!.position))
            for (marker in markers) {
                builder.include(LatLng(marker.position.latitude, marker.position.longitude))
            }
        } else {
            // Both coordinates are non-null here unless exactly one of them was null.
            val destination =
                LatLng(data.latDestination!!.toDouble(), data.lngDestination!!.toDouble())
            val markers = arrayListOf(MarkerOptions().position(pickup), MarkerOptions().position(destination))
            if (!TextUtils.isEmpty(data.stopLatOne) && !TextUtils.isEmpty(data.stopLngOne)) {
                val stopOne = LatLng(data.stopLatOne!!.toDouble(), data.stopLngOne!!.toDouble())
                markers.add(MarkerOptions().position(stopOne))
            }
            if (!TextUtils.isEmpty(data.stopLatTwo) && !TextUtils.isEmpty(data.stopLngTwo)) {
                val stopTwo = LatLng(data.stopLatTwo!!.toDouble(), data.stopLngTwo!!.toDouble())
                markers.add(MarkerOptions().position(stopTwo))
            }
            if (!TextUtils.isEmpty(data.stopLatThree) && !TextUtils.isEmpty(data.stopLngThree)) {
                val stopThree = LatLng(data.stopLatThree!!.toDouble(), data.stopLngThree!!.toDouble())
                markers.add(MarkerOptions().position(stopThree))
            }
            // Gathers pickup, destination and the present stops into the bounds builder.
            for (marker in markers) {
                builder.include(LatLng(marker.position.latitude, marker.position.longitude))
            }
            // The same non-empty test is repeated to produce nullable positions for the marker
            // drawing below. Stops come out null when either coordinate is missing. For example,
            // stopLatTwo "36.8" with an empty stopLngTwo gives a null stopTwoLatLng.
            val stopOneLatLng = if (!TextUtils.isEmpty(data.stopLatOne) && !TextUtils.isEmpty(data.stopLngOne)) {
                LatLng(data.stopLatOne!!.toDouble(), data.stopLngOne!!.toDouble())
            } else {
                null
            }
            val stopTwoLatLng = if (!TextUtils.isEmpty(data.stopLatTwo) && !TextUtils.isEmpty(data.stopLngTwo)) {
                LatLng(data.stopLatTwo!!.toDouble(), data.stopLngTwo!!.toDouble())
            } else {
                null
            }
            val stopThreeLatLng = if (!TextUtils.isEmpty(data.stopLatThree) && !TextUtils.isEmpty(data.stopLngThree)) {
                LatLng(data.stopLatThree!!.toDouble(), data.stopLngThree!!.toDouble())
            } else {
                null
            }
            // pickup green, destination red, stops blue
            activity.map.apply {
                // Hue values on the 0–360 scale of BitmapDescriptorFactory.defaultMarker: 120, 0
                // and 240.
                addMarker(MarkerOptions().position(pickup).icon(BitmapDescriptorFactory.defaultMarker(120.0f)))
                addMarker(MarkerOptions().position(destination).icon(BitmapDescriptorFactory.defaultMarker(0.0f)))
                if (stopOneLatLng != null) addMarker(MarkerOptions().position(stopOneLatLng).icon(BitmapDescriptorFactory.defaultMarker(240.0f)))
                if (stopTwoLatLng != null) addMarker(MarkerOptions().position(stopTwoLatLng).icon(BitmapDescriptorFactory.defaultMarker(240.0f)))
                if (stopThreeLatLng != null) addMarker(MarkerOptions().position(stopThreeLatLng).icon(BitmapDescriptorFactory.defaultMarker(240.0f)))
                mapType = GoogleMap.MAP_TYPE_NORMAL
            }
            // When way points are present, any running animator is cleaned before a new one is
            // created and started. When they are absent, the existing animator is left as is.
            val wayPoints = data.wayPoints
            if (wayPoints != null) {
                activity.mapAnimator?.clean()
                activity.mapAnimator = MapAnimator(activity.map, wayPoints).also { it.animateRoute() }
            }
        }
        // Reached from both branches, so the layout request follows every non-null update.
        activity.postMapLayout()
    }
}
