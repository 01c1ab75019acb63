package app.location

import a1.p.u
import android.location.Location
import android.os.SystemClock
import app.ui.Logger
import tn.anypli.taxi216.global.service.LocationService
import y.a.a.a.v0.m.l1.a

/**
 * updates the location in [LocationService].
 */
internal class LocationObserver<T>(val service: LocationService) : u<T> {
    override fun c(value: T) {
        // Any value that is not a Location throws here.
        val update: Location = value as Location
        Logger.debug(a.c(service), "new location")
        // Stamped with elapsedRealtime, the clock postLocationCoroutine uses to measure location
        // age.
        val now = SystemClock.elapsedRealtime()
        service.currentLocation = LocationService.LocationHolder(update, now)
    }
}
