/*
 * Observes the driver's location and keeps the shared activity.marker in step with it. On each
 * non-null fix, it turns on the my-location button and layer once permission is granted. It
 * creates the marker if none exists and the map is ready, moves the marker to the fix, then calls
 * postMapLayout.
 */
package app.route.di

import android.graphics.BitmapFactory
import android.location.Location
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import tn.anypli.taxi216.ui.route.request.RequestUpdateTripRouteActivity
import tn.anypli.taxi216chauffeur.R
import app.util.setMyLocationEnabled

class DriverLocationListener(
    private val activity: RequestUpdateTripRouteActivity
) : Observer<Location?> {

    override fun onChanged(location: Location?) {
        location ?: return
        // The button check makes this enabling run only on the first fix after permission, not on
        // every update.
        if (activity.isLocationPermissionGranted() && activity.map.uiSettings.isMyLocationButtonEnabled.not()) {
            activity.map.uiSettings.isMyLocationButtonEnabled = true
            activity.setMyLocationEnabled(activity.map, true)
        }
        // Until isMapReady is true, no marker is made, so the position update below does nothing.
        if (activity.marker == null && activity.isMapReady) {
            val markerOptions = MarkerOptions().position(LatLng(location.latitude, location.longitude))
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(activity.resources, R.drawable.ic_taxi_marker_busy)))
            markerOptions.snippet("driver")
            activity.marker = activity.map.addMarker(markerOptions)
        }
        // This also applies to a marker created just above, which already sits at this spot.
        activity.marker?.position = LatLng(location.latitude, location.longitude)
        activity.postMapLayout()
    }

}
