/*
 * Stores each observed value as the service's current location, stamped with the current elapsed
 * realtime, so that postLocationCoroutine can check its age against intervalMillis.
 */
package app.location

import androidx.lifecycle.Observer
import android.location.Location
import android.os.SystemClock
import app.ui.Logger
import tn.anypli.taxi216.global.service.LocationService
import app.util.logTag

/**
 * updates the location in [LocationService].
 */
internal class LocationObserver<T>(val service: LocationService) : Observer<T> {
    override fun onChanged(value: T) {
        // The cast throws ClassCastException for any value that is not a Location.
        val update: Location = value as Location
        Logger.debug(service.logTag(), "new location")
        // Elapsed realtime counts from boot and does not follow wall-clock changes, so the age
        // computed later stays consistent.
        val now = SystemClock.elapsedRealtime()
        service.currentLocation = LocationService.LocationHolder(update, now)
    }
}
