/*
 * Fits the reminder map camera around the points it can find: the view model's current location,
 * the activity's marker and the destination. It skips all of this while mapIsTouched is set, so
 * the camera does not move under the user's fingers. The first fit jumps instantly and sets
 * reminderShown. Every later fit animates.
 */
package app.reminder

import app.ui.Logger
import app.util.logTag
import app.util.withPadding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import tn.anypli.taxi216.ui.reminder.ReservationReminderActivity

class CameraUpdateRunnable(private val activity: ReservationReminderActivity) : Runnable {
    override fun run() {
        Logger.debug(
            activity.logTag(),
            "updateCameraIfNeeded Touched ${activity.touchablewrapper.mapIsTouched}"
        )
        if (!activity.touchablewrapper.mapIsTouched) {
            val builder = LatLngBounds.Builder()
            // size counts the included points, because LatLngBounds.Builder.build() throws
            // IllegalStateException when nothing was included. The check below relies on it.
            var size = 0
            activity.viewModel.locationLiveData.value?.let {
                builder.include(LatLng(it.latitude, it.longitude))
                ++size
            }
            activity.marker?.let {
                builder.include(LatLng(it.position.latitude, it.position.longitude))
                ++size
            }
            activity.viewModel.destinationLatLng()?.let {
                builder.include(LatLng(it.latitude, it.longitude))
                ++size
            }
            if (size > 0) {
                if (activity.reminderShown) {
                    val bounds = builder.build()
                    // The 0 is newLatLngBounds' pixel padding, so any margin comes only from
                    // withPadding(0.0075f) on the bounds.
                    val cu = CameraUpdateFactory.newLatLngBounds(
                        bounds.withPadding(0.0075f),
                        0
                    )
                    val duration = 300
                    // The duration is in milliseconds, and no completion callback is passed.
                    activity.map.animateCamera(cu, duration, null)
                } else {
                    // Setting the flag first means every later run takes the animated branch.
                    activity.reminderShown = true
                    activity.map.moveCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            builder.build().withPadding(0.0075f),
                            0
                        )
                    )
                }
            }
        }
    }
}
