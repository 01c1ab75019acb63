package app.reminder

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216.ui.reminder.ReservationReminderActivity

/**
 * Adds a marker at the trip's start point once trip data arrives. The marker uses the default icon
 * tinted with hue 120, and the map is switched to normal type.
 */
class TripDataCallback(private val activity: ReservationReminderActivity) : (TripData?) -> Unit {
    override fun invoke(data: TripData?) {
        if (data != null) {
            val builder = LatLngBounds.Builder()
            val startPosition = LatLng(data.latStart.toDouble(), data.lngStart.toDouble())
            builder.include(LatLng(startPosition.latitude, startPosition.longitude))
            activity.map.addMarker(
                MarkerOptions().position(startPosition).icon(BitmapDescriptorFactory.defaultMarker(120f))
            )
                .also { activity.map.mapType = GoogleMap.MAP_TYPE_NORMAL }
        }
        // Runs even when data is null, so the layout is requested on every callback.
        activity.postMapLayout()
    }
}
