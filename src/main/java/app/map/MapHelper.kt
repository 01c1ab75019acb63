/*
 * Builds Google Maps marker options that carry only a position, leaving the icon and every other
 * setting to the caller.
 */
package app.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

object MapHelper {
    /**
     * Marker options placed at [latLng]; callers add the icon.
     */
    @JvmStatic
    fun markerOptionsAt(latLng: LatLng): MarkerOptions = MarkerOptions().position(latLng)
}
