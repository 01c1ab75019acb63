package app.location

import android.os.SystemClock
import app.driver.alerts.LocationPostException
import app.ui.Logger
import java.io.IOException
import java.lang.reflect.UndeclaredThrowableException
import tn.anypli.taxi216.global.service.LocationService
import w0.a.b2.l
import y.a.a.a.v0.m.l1.a

internal suspend fun LocationService.postLocationCoroutine(scope: l) {
    while (a.a(scope)) {
        a.a(
            {
                // Read once, so checks and send see the same holder even if the observer replaces
                // it meanwhile.
                val newLocation = currentLocation
                if (newLocation != null) {
                    // Both stamps use elapsedRealtime: stored 120000, now 125000 gives 5000.
                    val locationLife = SystemClock.elapsedRealtime() - newLocation.time
                    Logger.debug(a.c(scope), "locationLife $locationLife is equal ${newLocation == lastLocation}")
                    // Skips repeats and fixes older than intervalMillis.
                    if (newLocation != lastLocation && locationLife < intervalMillis) {
                        val response = taxiRepository.sendLocation(newLocation.location)
                        // Set only after sendLocation returns, so a throwing send leaves this fix
                        // eligible for retry.
                        lastLocation = newLocation
                        LocationService.runningState.a(true)
                        when {
                            // Non-activated accounts are wrapped in LocationPostException.
                            response.message.isAccountActivated() -> scope.a(response)
                            else -> scope.a(LocationPostException(response))
                        }
                    } else {
                        Logger.debug(a.c(scope), "send location ignored")
                    }
                }
                a.a(10_000L)
            },
            { suspendAge ->
                Logger.error(a.c(scope), " $suspendAge")
                // Network failures retry sooner and mark the service as not running
                if (suspendAge is IOException || suspendAge is UndeclaredThrowableException) {
                    LocationService.runningState.a(false)
                    a.a(5000L)
                } else {
                    LocationService.runningState.a(true)
                    a.a(10_000L)
                }
            },
        )
    }
}
