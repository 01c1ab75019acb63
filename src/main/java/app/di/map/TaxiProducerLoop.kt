package app.di.map

import app.ui.Logger
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import tn.anypli.taxi216.data.model.taxi.TaxiResponse
import tn.anypli.taxi216.ui.main.map.MapViewModel

/**
 * Boucle productrice des taxis : tant que le scope est actif, envoie la réponse taxi puis attend
 * 30 s si le chauffeur est en ligne (30 s aussi en cas d'échec), sinon attend 15 s.
 */
class TaxiProducerLoop(private val viewModel: MapViewModel) {

    /**
     * Runs until the producer scope is cancelled: while online, one fetch every 30 s; while
     * offline, the online flag is checked again every 15 s.
     */
    suspend fun produceTaxis(f: ProducerScope<TaxiResponse>) {

        while (f.isActive) {
            if (viewModel.isOnline) {
                kotlin.runCatching {
                    val response = viewModel.taxiRepository.getTaxi()

                    Logger.debug(f.TAG, "produceTaxis send map!!")

                    f.send(response!!)

                    delay(1000L * 30L)
                }.onFailure {
                    Logger.debug(f.TAG, "produceTaxis fail map $it")
                    // A failed fetch or send also waits 30 s, so errors never make the loop poll
                    // faster.
                    delay(1000L * 30L)
                }
            } else {
                delay(1000L * 15L)
                Logger.debug(f.TAG, "not Active delay map")
            }
        }

    }
}
