/*
 * Accept failure handler; it passes each throwable to handleError.
 */
package app.route.di

val TripMapViewModel.onAcceptError: (Throwable) -> Unit
    get() = {
        handleError(it)
    }
