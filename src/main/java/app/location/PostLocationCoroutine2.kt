/*
 * Runs the location service's posting work in a producer coroutine on the IO dispatcher and drains
 * its channel in the caller's scope, logging once per element.
 */
package app.location

import app.utils.tryCatch
import app.ui.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.produce
import tn.anypli.taxi216.data.model.location.LocationResponse
import tn.anypli.taxi216.global.service.LocationService

internal class PostLocationCoroutine2(
    private val service: LocationService,
) {

    suspend fun invokeSuspend(scope: CoroutineScope) {
        tryCatch({
            scope.produce<Any>(Dispatchers.IO) {
                // The producer scope is the channel the service sends into, and consumeEach
                // suspends until that channel closes when this block ends.
                service.postLocationCoroutine(this)
            }.consumeEach {
                Logger.debug(scope.toString(), "location consumed")
            }
        }, { PostLocationErrorHandler(it)() })
    }

    private inner class PostLocationErrorHandler(private val error: Throwable) {
        /**
         * Marks the service as not started when producing or consuming fails.
         */
        operator fun invoke() {
            service.started = false
        }
    }
}
