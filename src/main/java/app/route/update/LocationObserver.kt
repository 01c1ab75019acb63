/*
 * Reacts to each non-null location update by turning on the map's my-location button and layer if
 * permission is granted. Then, when the trip has a destination latitude, it posts a
 * RouteBoundsRunnable to the map view to frame that destination.
 */
package app.route.update

import android.location.Location
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.LatLng
import tn.anypli.taxi216.ui.route.route.UpdateTripRouteActivity
import app.util.setMyLocationEnabled

class LocationObserver(val activity: UpdateTripRouteActivity) : Observer<Location> {
    override fun onChanged(location: Location?) {
        if (location != null) {
            // The button flag doubles as a marker, so later updates skip re-enabling.
            if(activity.isLocationPermissionGranted() && !activity.map.uiSettings.isMyLocationButtonEnabled) {
                activity.map.uiSettings.isMyLocationButtonEnabled =
                    true
                activity.setMyLocationEnabled(
                    activity.map,
                    true
                )
            }

            if(activity.viewModel.trip != null && activity.viewModel.trip?.latDestination != null) {
                val latlng = LatLng(
                    activity.viewModel.trip?.latDestination!!.toDouble(),
                    activity.viewModel.trip?.lngDestination!!.toDouble()
                )
                activity.mapFragment.view?.post(RouteBoundsRunnable(activity, latlng))
            }
        }
    }
}
