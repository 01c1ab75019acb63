package app.route.di

/**
 * Every throwable is passed to handleError unchanged.
 */
val TripMapViewModel.onAcceptError: suspend (Throwable) -> Unit
    get() = {
        handleError(it)
    }
