package app.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.PolyUtil

/**
 * Widens the bounds by [padding] degrees on every side, so a single point still gives an area
 * the camera can fit.
 */
fun LatLngBounds.withPadding(padding: Float): LatLngBounds =
    LatLngBounds(
        LatLng(southwest.latitude - padding, southwest.longitude - padding),
        LatLng(northeast.latitude + padding, northeast.longitude + padding)
    )

/**
 * Decodes an encoded polyline (Directions "points" format) into its positions.
 */
fun String.decodeWayPoints(): List<LatLng> = PolyUtil.decode(this)

/**
 * Switches the map's my-location layer; the map refuses it without a location permission, so
 * nothing changes then.
 */
@SuppressLint("MissingPermission")
fun Activity.setMyLocationEnabled(map: GoogleMap, enabled: Boolean) {
    // Either fine or coarse location is enough. With neither, the call is skipped and the layer
    // keeps its current state.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    ) {
        // The check above is why the MissingPermission lint warning is suppressed on this
        // function.
        map.isMyLocationEnabled = enabled
    }
}
