/*
 * Lists the location permissions asked for at start, with fine and coarse requested together.
 */
package app.ui

import android.Manifest

/**
 * The runtime permissions the splash screen asks for before the app goes on: the driver's
 * location is needed by the map, the trips and the location service.
 */
object Permissions {
    /**
     * The object holds one array instance, which every caller shares.
     */
    val requiredPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
}
