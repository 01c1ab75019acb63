/*
 * Loops while the producer scope is active, posting the newest location held by LocationService to
 * the taxi repository and emitting each outcome on the scope's channel. It reads currentLocation,
 * which LocationObserver writes, and updates lastLocation after each successful send. It reports
 * health through the shared runningState LiveData. A normal pass ends with a 10 s wait. Failures
 * go to the handler, which waits 5 s for IO or undeclared-throwable errors and 10 s for any other
 * error.
 */
package app.location

import android.os.SystemClock
import app.driver.alerts.LocationPostException
import app.ui.Logger
import java.io.IOException
import java.lang.reflect.UndeclaredThrowableException
import tn.anypli.taxi216.global.service.LocationService
import app.util.logTag
import app.utils.tryCatch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun LocationService.postLocationCoroutine(scope: ProducerScope<Any>) {
    while (scope.isActive) {
        tryCatch(
            {
                // Copied to a local so the checks and the send use one snapshot, even if the
                // observer replaces currentLocation in the meantime.
                val newLocation = currentLocation
                if (newLocation != null) {
                    val locationLife = SystemClock.elapsedRealtime() - newLocation.time
                    Logger.debug(scope.logTag(), "locationLife $locationLife is equal ${newLocation == lastLocation}")
                    // Only a location not yet sent and younger than intervalMillis is posted; e.g.
                    // with intervalMillis 10000, a fix 12000 ms old is skipped.
                    if (newLocation != lastLocation && locationLife < intervalMillis) {
                        // A null response throws here, so lastLocation stays unchanged and the
                        // same fix is tried again on the next pass if it is still fresh.
                        val response = taxiRepository.sendLocation(newLocation.location)!!
                        lastLocation = newLocation
                        LocationService.runningState.postValue(true)
                        when {
                            // An activated account gets the raw response sent downstream;
                            // otherwise it is wrapped in a LocationPostException.
                            response.message.isAccountActivated() -> scope.send(response)
                            else -> scope.send(LocationPostException(response))
                        }
                    } else {
                        Logger.debug(scope.logTag(), "send location ignored")
                    }
                }
                delay(10_000L)
            },
            { suspendAge ->
                Logger.error(scope.logTag(), " $suspendAge")
                // Network failures retry sooner and mark the service as not running
                if (suspendAge is IOException || suspendAge is UndeclaredThrowableException) {
                    LocationService.runningState.postValue(false)
                    delay(5000L)
                } else {
                    LocationService.runningState.postValue(true)
                    delay(10_000L)
                }
            },
        )
    }
}
