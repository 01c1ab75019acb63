/*
 * Frames the map on one destination point the first time it runs, then installs the activity's
 * camera listeners, including a CameraMoveListener for move-start events. The activity's mapReady
 * flag is the shared state that makes later runs do nothing.
 */
package app.route.update

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import tn.anypli.taxi216.ui.route.route.UpdateTripRouteActivity
import app.util.withPadding

class RouteBoundsRunnable(private val activity: UpdateTripRouteActivity, private val latLng: LatLng) : Runnable {
    override fun run() {
        // The camera is fitted to the destination only once
        if(!activity.mapReady) {
            activity.mapReady = true
            val builder = LatLngBounds.Builder()
            builder.include(latLng)
            activity.map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build().withPadding(
                0.0075f
            ), 0))
            activity.setupCameraListeners()
            activity.map.setOnCameraMoveStartedListener(
                CameraMoveListener(
                    activity
                )
            )
        }
    }
}
