/*
 * Reacts to each non-null driver location by enabling the map's my-location button and layer once
 * the map is ready. It creates the driver marker once, with the busy taxi icon and snippet
 * "driver". Each update then moves that marker to the new position and asks the activity to lay
 * the map out again. Null locations are ignored entirely.
 */
package app.trip.detail

import android.graphics.BitmapFactory
import android.location.Location
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import tn.anypli.taxi216.ui.trip.TripDetailActivity
import tn.anypli.taxi216chauffeur.R
import app.util.setMyLocationEnabled

internal class LocationObserver(private val activity: TripDetailActivity) : Observer<Location?> {
    override fun onChanged(location: Location?) {
        location ?: return
        // Checking the button state makes this enabling step run once; later updates skip it.
        if (activity.isMapReady && !activity.map.uiSettings.isMyLocationButtonEnabled) {
            activity.map.uiSettings.isMyLocationButtonEnabled = true
            activity.setMyLocationEnabled(activity.map, true)
        }
        // the map is lateinit: only add the driver marker once it has been set
        if (activity.marker == null && runCatching { activity.map }.isSuccess) {
            val options = MarkerOptions().position(LatLng(location.latitude, location.longitude)).run {
                icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            activity.resources,
                            R.drawable.ic_taxi_marker_busy
                        )
                    )
                )
                snippet("driver")
            }
            // addMarker may return null, in which case the next update tries to create the marker
            // again.
            activity.marker = activity.map.addMarker(options)
        }
        // Runs for every update, including the first, so a newly created marker is also
        // repositioned.
        activity.marker?.position = LatLng(location.latitude, location.longitude)
        activity.postMapLayout()
    }
}
