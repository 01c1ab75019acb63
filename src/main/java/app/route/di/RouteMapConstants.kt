/*
 * Holds map tuning values: the factor passed to withPadding and the camera animation length in
 * milliseconds.
 */
package app.route.di

object RouteMapConstants {
    const val PERCENT_DEFAULT = 0.0075f
    const val CAMERA_BEST_DURATION = 300

}
