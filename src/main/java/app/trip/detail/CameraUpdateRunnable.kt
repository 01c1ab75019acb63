/*
 * Fits the trip map camera around every point currently known: the driver location (only when the
 * view model reports it available), the driver marker, each animated route point, the pickup, the
 * destination and up to three stops. Nothing happens while the user is touching the map, so their
 * panning is not overridden. The first fit on an inactive activity moves the camera instantly and
 * flips isActive to true. Every later run animates instead.
 */
package app.trip.detail

import app.ui.Logger
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import tn.anypli.taxi216.ui.trip.TripDetailActivity
import app.util.logTag
import app.util.withPadding

internal class CameraUpdateRunnable(private val activity: TripDetailActivity) : Runnable {
    override fun run() {
        Logger.debug(activity.logTag(), "updateCameraIfNeeded Touched ${activity.touchableWrapper}.mapIsTouched")
        // Early exit leaves the camera wherever the user's touch has put it.
        if (activity.touchableWrapper.mapIsTouched) return
        val builder = LatLngBounds.Builder()
        // A location that is not flagged as available is treated as absent, so a stale value never
        // widens the bounds.
        val locationPack = if (activity.viewModel.isLocationAvailable) {
            activity.viewModel.location.value
        } else {
            null
        }
        // Counts included points, because LatLngBounds.Builder.build() throws
        // IllegalStateException when nothing was included. For example, with no location, no
        // marker, no route and no trip points, counter stays 0 and no camera update is made.
        var counter = 0
        if (locationPack != null) {
            builder.include(LatLng(locationPack.latitude, locationPack.longitude))
            counter = 1
        }
        val marker = activity.marker
        if (marker != null) {
            builder.include(LatLng(marker.position.latitude, marker.position.longitude))
            counter += 1
        }
        val mapAnimator = activity.mapAnimator
        if (mapAnimator != null) {
            // Every route point is included and counted separately, so a long route can dominate
            // the count but still only widens the bounds as far as its extreme points.
            for (point in mapAnimator.routes) {
                builder.include(LatLng(point.latitude, point.longitude))
                counter += 1
            }
        }
        val pickupLatLng = activity.viewModel.pickupLatLng
        if (pickupLatLng != null) {
            builder.include(LatLng(pickupLatLng.latitude, pickupLatLng.longitude))
            counter += 1
        }
        val destinationLatLng = activity.viewModel.destinationLatLng
        if (destinationLatLng != null) {
            builder.include(LatLng(destinationLatLng.latitude, destinationLatLng.longitude))
            counter += 1
        }
        val stopLatOne = activity.viewModel.stopOneLatLng
        if (stopLatOne != null) {
            builder.include(LatLng(stopLatOne.latitude, stopLatOne.longitude))
            counter += 1
        }
        val stopLngTwo = activity.viewModel.stopTwoLatLng
        if (stopLngTwo != null) {
            builder.include(LatLng(stopLngTwo.latitude, stopLngTwo.longitude))
            counter += 1
        }
        val stopLatThree = activity.viewModel.stopThreeLatLng
        if (stopLatThree != null) {
            builder.include(LatLng(stopLatThree.latitude, stopLatThree.longitude))
            counter += 1
        }
        // At least one point guarantees build() succeeds; a single point yields zero-size bounds
        // that withPadding then enlarges.
        if (counter > 0) {
            // the first fit jumps to the bounds, later ones animate
            if (activity.isActive) {
                val bounds = builder.build()
                val expandBounds = bounds.withPadding(0.0075f)
                // Padding argument is 0 pixels because the margin is already added to the bounds
                // themselves.
                val animation = CameraUpdateFactory.newLatLngBounds(expandBounds, 0)
                // Animates over 300 ms with no completion callback.
                activity.map.animateCamera(animation, 300, null)
            } else {
                // Set before moving so the very next run takes the animated branch.
                activity.isActive = true
                val bounds = builder.build()
                val expandBounds = bounds.withPadding(0.0075f)
                val animation = CameraUpdateFactory.newLatLngBounds(expandBounds, 0)
                activity.map.moveCamera(animation)
            }
        }
    }
}
