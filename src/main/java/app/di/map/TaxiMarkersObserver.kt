/*
 * Redraws taxi markers when the taxi list changes: a null list clears existing markers, an empty
 * list leaves them as they are, and a non-empty list replaces them with one flat, centred pin per
 * taxi. Each marker is kept in the fragment's routeMarkers so that the next update can clear it.
 */
package app.di.map

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import tn.anypli.taxi216.data.model.taxi.Taxi
import tn.anypli.taxi216.ui.main.map.MapFragment
import tn.anypli.taxi216chauffeur.R

class TaxiMarkersObserver(private val mapFragment: MapFragment) : Observer<List<Taxi>?> {
    override fun onChanged(taxis: List<Taxi>?) {
        if (taxis != null) {
            if (taxis.isNotEmpty()) {
                mapFragment.clearRouteMarkers()

                for (taxi in taxis) {
                    val mMarker = mapFragment.map.addMarker(
                            MarkerOptions().position(
                                    LatLng(
                                            taxi.location.lat.toDouble(),
                                            taxi.location.lng.toDouble()
                                    )
                            ).icon(BitmapDescriptorFactory.fromResource(R.drawable.yellow_pin_taxi))
                                    .anchor(0.5f, 0.5f).flat(true).snippet("marker")
                    )
                    // Markers with an empty or null bearing keep their default rotation; otherwise
                    // the bearing string is parsed to degrees.
                    if (!TextUtils.isEmpty(taxi.location.bearing)) {
                        mMarker.setRotation(taxi.location.bearing?.toFloat()!!)
                    }
                    mapFragment.routeMarkers.add(mMarker)
                }
            }
        } else mapFragment.clearRouteMarkers()

    }
}
