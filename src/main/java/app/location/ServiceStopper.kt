/*
 * A Runnable that stops LocationService through the application instance, so it needs no Activity
 * context.
 */
package app.location

import android.content.Intent
import tn.anypli.taxi216.Taxi216Application
import tn.anypli.taxi216.global.service.LocationService

/**
 * Stops the [LocationService].
 */
internal object ServiceStopper : Runnable {
    override fun run() {
        val intent = Intent(Taxi216Application.getInstance(), LocationService::class.java)
        Taxi216Application.getInstance().stopService(intent)
    }
}
