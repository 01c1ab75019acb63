/*
 * Handles a failed bonus fetch by logging the error and suspending one minute, so the producer
 * loop retries no sooner.
 */
package app.di.map

import app.ui.Logger
import app.util.logTag
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope
import tn.anypli.taxi216.data.model.bonus.DayBonusResponse

class BonusProducerErrorJob(private val producerScope: ProducerScope<DayBonusResponse>) {
    suspend fun handle(e: Throwable) {
        Logger.debug(producerScope.logTag(), "produceTaxis fail map $e")
        delay(60000)
    }
}
