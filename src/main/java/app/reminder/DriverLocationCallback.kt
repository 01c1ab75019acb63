/*
 * Observes location updates, casting each value to Location and ignoring nulls. It places the
 * driver on the reminder map. Once permission is held, it enables the my-location button and
 * layer. On the first fix after the map exists, it adds a taxi marker. Each fix then moves the
 * marker and calls postMapLayout.
 */
package app.reminder

import android.graphics.BitmapFactory
import android.location.Location
import androidx.lifecycle.Observer
import app.util.setMyLocationEnabled
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import tn.anypli.taxi216.ui.reminder.ReservationReminderActivity
import tn.anypli.taxi216chauffeur.R

class DriverLocationCallback<T>(private val activity: ReservationReminderActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val location = t as Location?
        location?.let {
            // The button's enabled flag marks that this setup was done, so the block runs only
            // while the flag is false. runCatching keeps an uninitialized map from throwing.
            if (activity.hasLocationPermission() && runCatching { activity.map }.isSuccess && !activity.map.uiSettings.isMyLocationButtonEnabled) {
                activity.map.uiSettings.isMyLocationButtonEnabled = true
                activity.setMyLocationEnabled(activity.map, true)
            }

            // the map is a lateinit property and may not be ready yet
            if (activity.marker == null && runCatching { activity.map }.isSuccess) {
                val markerOptions = MarkerOptions().position(LatLng(it.latitude, it.longitude))

                markerOptions.icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            activity.resources,
                            R.drawable.ic_taxi_marker_busy
                        )
                    )
                )

                markerOptions.snippet("driver")

                // Stored on the activity, so later fixes skip creation and only move this marker.
                activity.marker = activity.map.addMarker(markerOptions)
            }

            // If the map was not ready, marker is still null and this step is skipped.
            activity.marker?.position = LatLng(it.latitude, it.longitude)

            activity.postMapLayout()
        }
    }
}
