/*
 * Fits the map camera around every known point of the trip screen, unless the user is touching the
 * map. When run, it gathers the view model's current location, the driver marker, the animator's
 * route points, the start, the three stops and the destination into one LatLngBounds, then moves
 * or animates the activity's map to them. It shares the activity's isRouteDrawn flag: the first
 * fit sets it and jumps, and later fits see it set and animate.
 */
package app.route.di

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import app.ui.Logger
import tn.anypli.taxi216.ui.route.request.RequestUpdateTripRouteActivity
import app.util.logTag
import app.util.withPadding

class CameraFitRunnable(
    private val activity: RequestUpdateTripRouteActivity
) : Runnable {

    override fun run() {
        Logger.debug(activity.logTag(), "updateCameraIfNeeded Touched ${activity.touchablewrapper.mapIsTouched}")
        // Skipping while the map is touched keeps the camera from fighting the user's gesture.
        if (activity.touchablewrapper.mapIsTouched) return
        val boundsBuilder = LatLngBounds.Builder()
        // Counts the included points, because LatLngBounds.Builder.build throws
        // IllegalStateException when nothing was included; the fit below runs only when this is
        // above zero.
        var cameraLoops = 0
        activity.viewModel.locationResult.value?.run {
            boundsBuilder.include(LatLng(latitude, longitude))
            cameraLoops++
        }
        activity.marker?.run {
            boundsBuilder.include(LatLng(position.latitude, position.longitude))
            cameraLoops++
        }

        activity.mapAnimator?.routes?.forEach {
            boundsBuilder.include(LatLng(it.latitude, it.longitude))
            cameraLoops++
        }

        activity.viewModel.startLatLng?.run {
            boundsBuilder.include(LatLng(latitude, longitude))
            cameraLoops++
        }
        activity.viewModel.stopOneLatLng?.run {
            boundsBuilder.include(LatLng(latitude, longitude))
            cameraLoops++
        }
        activity.viewModel.stopTwoLatLng?.run {
            boundsBuilder.include(LatLng(latitude, longitude))
            cameraLoops++
        }
        activity.viewModel.stopThreeLatLng?.run {
            boundsBuilder.include(LatLng(latitude, longitude))
            cameraLoops++
        }
        activity.viewModel.destinationLatLng?.run {
            boundsBuilder.include(LatLng(latitude, longitude))
            cameraLoops++
        }

        if (cameraLoops > 0) {
            // animate once the route has been shown, jump the first time
            if (activity.isRouteDrawn) {
                // The pixel padding is 0 and the margin is left to withPadding on the bounds; this
                // form of newLatLngBounds needs the map view to be laid out already.
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                    boundsBuilder.build().withPadding(RouteMapConstants.PERCENT_DEFAULT), 0)
                // Animates over CAMERA_BEST_DURATION milliseconds with no callback.
                activity.map.animateCamera(cameraUpdate, RouteMapConstants.CAMERA_BEST_DURATION, null)
            } else {
                // The flag is set here, so only the first fit jumps and every later one animates.
                activity.isRouteDrawn = true
                activity.map.moveCamera(CameraUpdateFactory.newLatLngBounds(
                    boundsBuilder.build().withPadding(RouteMapConstants.PERCENT_DEFAULT), 0))
            }
        }

    }

}
