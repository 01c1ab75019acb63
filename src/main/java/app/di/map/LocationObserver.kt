/*
 * Keeps the driver's own marker in step with each new device location on the map fragment. For
 * each non-null location, if the activity reports location permission, it turns on the my-location
 * layer and its button. It creates the marker when one is needed, with an icon chosen from the
 * taxi status. It then moves the marker to the new position and calls updateCameraIfNeeded(false).
 */
package app.di.map

import android.location.Location
import androidx.lifecycle.Observer
import app.base.BaseActivity
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import tn.anypli.taxi216.global.enumeration.TaxiStatus
import tn.anypli.taxi216.ui.main.map.MapFragment
import tn.anypli.taxi216chauffeur.R

internal class LocationObserver(
    private val fragment: MapFragment,
) : Observer<Location> {
    override fun onChanged(location: Location?) {
        if (location != null) {
            (fragment.activity as? BaseActivity)
                ?.isLocationPermissionGranted()
                ?.takeIf { it }
                ?.also {
                    // The button flag acts as a guard, so both settings are switched on only when
                    // the button is still off.
                    if (!fragment.map.uiSettings.isMyLocationButtonEnabled) {
                        fragment.map.uiSettings.isMyLocationButtonEnabled = true
                        fragment.map.isMyLocationEnabled = true
                    }
                }

            // The marker is created only once googleMap is set. Until then the null-safe move
            // below does nothing.
            if (fragment.pickupMarker == null && fragment.googleMap != null) {
                val marker = MarkerOptions()
                    .position(
                        LatLng(
                            location.latitude,
                            location.longitude
                        )
                    )
                // Out of service and occupied both get the busy icon. Every other status,
                // including a null value, gets the free icon.
                if (fragment.viewModel.taxiStatus.value == TaxiStatus.OUT_SERVICE.value) {
                    marker.icon(fragment.loadBitmapDescriptor(R.drawable.ic_taxi_marker_busy))
                } else if (fragment.viewModel.taxiStatus.value == TaxiStatus.OCCUPIED.value) {
                    marker.icon(fragment.loadBitmapDescriptor(R.drawable.ic_taxi_marker_busy))
                } else {
                    marker.icon(fragment.loadBitmapDescriptor(R.drawable.ic_taxi_marker_free))
                }
                marker.snippet("driver")
                fragment.pickupMarker = fragment.map.addMarker(marker)
            }

            fragment.pickupMarker?.position = LatLng(location.latitude, location.longitude)

            fragment.updateCameraIfNeeded(false)
        }
    }
}
