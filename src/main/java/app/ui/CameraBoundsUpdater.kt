/*
 * Fits the map camera to a set of points when run, optionally turning on the my-location layer
 * first. With no points, it frames the current location from LocationLiveData, or that class's
 * default location when no fix is known. Otherwise, it frames the given points, plus the current
 * fix if asked. Any exception, such as moving the camera with bounds before the map has been laid
 * out, is only logged.
 */
package app.ui

import app.base.BaseActivity
import app.driver.alerts.LocationLiveData
import app.util.withPadding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

internal class CameraBoundsUpdater(
    private val enableMyLocation: Boolean,
    private val mapModel: BaseActivity,
    private val map: GoogleMap,
    private val points: ArrayList<LatLng>?,
    private val includeCurrent: Boolean,
    private val p: Float,
) : Runnable {

    override fun run() {
        try {
            val boundsBuilder = LatLngBounds.Builder()
            // The layer is enabled only when both the flag and the activity's permission check
            // allow it.
            if (enableMyLocation && mapModel.isLocationPermissionGranted()) {
                val settings = map.uiSettings
                settings.isMyLocationButtonEnabled = true
                map.isMyLocationEnabled = true
            }
            if (points.isNullOrEmpty()) {
                val ll = LocationLiveData.getInstance(mapModel).defaultLocation
                val current = LocationLiveData.getInstance(mapModel).value
                // Takes the current fix if there is one, else the default, so the builder always
                // gets one point to build from.
                val location = current?.run {
                    LatLng(
                        current.latitude, current.longitude
                    )
                } ?: ll
                boundsBuilder.include(location)
            }
            else {
                if (includeCurrent) {
                    val current = LocationLiveData.getInstance(mapModel).value
                    // If no fix is known yet, only the given points are included.
                    current?.run {
                        boundsBuilder
                                .include(
                                    LatLng(
                                        this.latitude,
                                        this.longitude,
                                    )
                                )
                    }
                }
                for (e in points) {
                    boundsBuilder.include(e)
                }
            }
            val bounds = boundsBuilder.build()
            // withPadding applies p to the bounds themselves, and the 0 is the camera update's
            // pixel padding.
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.withPadding(p), 0))
        }
        catch (e: Exception) {
            Logger.error("KeyStoreHelper", e.toString())
        }
    }
}
