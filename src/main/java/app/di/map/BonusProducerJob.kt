/*
 * Polls the day bonus in a loop while the producer scope is active: when online it fetches and
 * sends the bonus, then waits a minute; when offline it waits 30 seconds before checking again.
 */
package app.di.map

import app.ui.Logger
import app.util.logTag
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.ProducerScope
import tn.anypli.taxi216.data.model.bonus.DayBonusResponse
import tn.anypli.taxi216.ui.main.map.MapViewModel

class BonusProducerJob(private val viewModel: MapViewModel) {
    suspend fun produce(producerScope: ProducerScope<DayBonusResponse>) {
        while (producerScope.isActive) {
            if (viewModel.isOnline) {
                try {
                    val response = viewModel.bonusRepository.getDayBonus()
                    Logger.debug(producerScope.logTag(), "produceTaxis send map!!")
                    // Sending can suspend until the channel has room; a null response throws here
                    // and is routed to the error path.
                    producerScope.send(
                        response!!
                    )
                    delay(60000)
                } catch (e: Throwable) {
                    BonusProducerErrorJob(producerScope).handle(e)
                }
            } else {
                delay(30000)
                Logger.debug(producerScope.logTag(), "not Active delay map")
            }
        }

    }
}
