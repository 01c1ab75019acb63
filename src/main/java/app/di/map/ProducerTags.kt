package app.di.map

import app.util.logTag
import kotlinx.coroutines.channels.ProducerScope

/**
 * Log tag of a producing coroutine.
 */
internal val ProducerScope<*>.TAG: String get() = logTag()
