/*
 * Keeps the driver's map marker in step with location updates from LiveData. While the activity is
 * active, each non-null fix turns on the my-location button and layer if the button is still off.
 * It then creates a taxi marker on the first fix, if the map exists, and moves the marker to the
 * new coordinates.
 */
package app.reservation.callbacks

import android.graphics.BitmapFactory
import android.location.Location
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import tn.anypli.taxi216.ui.notification.ImmediateReservationActivity
import tn.anypli.taxi216chauffeur.R
import app.util.setMyLocationEnabled

class LocationObserver(private val activity : ImmediateReservationActivity) : Observer<Location>{
    override fun onChanged(it: Location?) {
        it?.let { location ->
            if ( activity?.isActive == true) {
                // The button flag acts as a guard, so setMyLocationEnabled runs once rather than
                // on every fix.
                if (!ImmediateReservationActivity.getMap(activity).uiSettings.isMyLocationButtonEnabled) {
                    ImmediateReservationActivity.getMap(activity).uiSettings.isMyLocationButtonEnabled = true
                    activity.setMyLocationEnabled(
                            ImmediateReservationActivity.getMap(activity),
                            true
                    )
                }
            }


            // The marker is built only once, and later fixes just move it. While map is null no
            // marker exists, so the position update below does nothing.
            if (activity.marker == null && activity.map != null) {
                val options = MarkerOptions().position(LatLng(location.latitude, location.longitude))
                options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(activity.resources, R.drawable.ic_taxi_marker_free)))
                options.snippet("driver")
                activity.marker = activity.map!!.addMarker(options)
            }
            activity.marker?.position = LatLng(location.latitude, location.longitude)
        }
    }
}
