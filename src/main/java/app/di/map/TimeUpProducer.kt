/*
 * Sends the integers from `from` to `limit` inclusive into the producer's channel, one per second,
 * then closes it; if from exceeds limit it closes at once.
 */
package app.di.map

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class TimeUpProducer constructor(private val from: Int, private val limit: Int) {

    suspend fun ProducerScope<Int>.produceTimeUp() {
        var i = from
        while (i <= limit && isActive) {
            try {
                send(i)
                delay(1_000)
            } catch (e: Exception) {
                // Close with the failure and stop
                close(e)
                return
            }
            i++
        }
        close()
    }
}
