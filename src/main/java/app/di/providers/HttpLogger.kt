/*
 * Sends every line from OkHttp's logging interceptor to the app Logger under the fixed tag
 * "OkHttp".
 */
package app.di.providers

import app.ui.Logger
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Writes each line of the HTTP log at debug level.
 */
class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Logger.debug("OkHttp", message)
    }
}
