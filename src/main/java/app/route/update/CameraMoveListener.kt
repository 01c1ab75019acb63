/*
 * Forwards the start of any camera movement on the map to the activity's onMapMoved handler.
 */
package app.route.update

import com.google.android.gms.maps.GoogleMap
import tn.anypli.taxi216.ui.route.route.UpdateTripRouteActivity

class CameraMoveListener(private val activity: UpdateTripRouteActivity) : GoogleMap.OnCameraMoveStartedListener {
    override fun onCameraMoveStarted(p0: Int) {
        activity.onMapMoved()
    }
}
