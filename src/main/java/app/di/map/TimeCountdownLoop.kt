package app.di.map

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Compte à rebours : émet [startValue], …, 0 toutes les secondes tant que le scope est actif,
 * puis ferme le canal.
 */
class TimeCountdownLoop(private val startValue: Int) {

    suspend fun produceTime(ctx: ProducerScope<Int>) {
        var timeCountdown = startValue
        // The countdown emits startValue + 1 values; 3 gives 3, 2, 1, 0. A negative start emits
        // nothing and just closes.
        while (timeCountdown >= 0 && ctx.isActive) {
            try {
                ctx.send(timeCountdown)
                delay(1000L)
            } catch (e: Exception) {
                // En cas d'échec, le canal est fermé avec l'erreur et le compte à rebours s'arrête
                ctx.close(e)
                return
            }
            timeCountdown += -1
        }
        ctx.close()
    }
}
