/*
 * Helpers for the Google map. One switches between a dark JSON style and the map's default look.
 * The other hands camera fitting to a CameraBoundsUpdater posted on the map view, so the fitting
 * waits for layout.
 */
package app.extension

import android.content.Context
import android.view.View
import app.base.BaseActivity
import app.ui.CameraBoundsUpdater
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions

/**
 * Night colours for the map; the day look is the map's own default style.
 */
private const val DARK_MAP_STYLE = """[
  {"elementType": "geometry", "stylers": [{"color": "#242f3e"}]},
  {"elementType": "labels.text.fill", "stylers": [{"color": "#a5a5a5"}]},
  {"elementType": "labels.text.stroke", "stylers": [{"color": "#242f3e"}]},
  {"featureType": "poi", "elementType": "geometry", "stylers": [{"color": "#2b3544"}]},
  {"featureType": "road", "elementType": "geometry", "stylers": [{"color": "#38414e"}]},
  {"featureType": "road", "elementType": "geometry.stroke", "stylers": [{"color": "#212a37"}]},
  {"featureType": "road.highway", "elementType": "geometry", "stylers": [{"color": "#746855"}]},
  {"featureType": "transit", "elementType": "geometry", "stylers": [{"color": "#2f3948"}]},
  {"featureType": "water", "elementType": "geometry", "stylers": [{"color": "#17263c"}]}
]"""

/**
 * Dark style when [isDark], otherwise the default one.
 */
@Suppress("UNUSED_PARAMETER")
fun GoogleMap.applyMapStyle(isDark: Boolean, context: Context?) {
    // A null style clears any custom one, so switching back from dark restores the default look.
    // The context parameter plays no part.
    setMapStyle(if (isDark) MapStyleOptions(DARK_MAP_STYLE) else null)
}

/**
 * Fits the camera on [points] once [mapView] is laid out (CameraBoundsUpdater). With no points it
 * centres on the current location, or the default one. [enableMyLocation] turns on the
 * my-location layer; [isAnimated] also keeps the current location inside the fitted area.
 */
fun setLngLat(
    activity: BaseActivity?,
    map: GoogleMap,
    points: List<LatLng>? = null,
    mapView: View?,
    enableMyLocation: Boolean = false,
    isAnimated: Boolean = false,
    paddingLatitude: Float = 0.01f
) {
    // With no activity nothing is posted. A null mapView skips the update too, through the safe
    // call, and the camera stays where it was.
    if (activity == null) return
    // Posting runs the updater on the UI thread after pending layout, when the view has a size to
    // fit bounds into. The points are copied into a new ArrayList, so later edits to the caller's
    // list do not reach it.
    mapView?.post(
        CameraBoundsUpdater(enableMyLocation, activity, map, points?.let { ArrayList(it) }, isAnimated, paddingLatitude)
    )
}
