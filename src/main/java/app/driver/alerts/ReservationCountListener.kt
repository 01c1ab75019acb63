/*
 * Socket listener that parses the first event argument as SocketReservationCount JSON with the
 * application's Moshi instance, on the main dispatcher, and publishes its count into
 * socketManager.count.
 */
package app.driver.alerts

import io.socket.emitter.Emitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import tn.anypli.taxi216.Taxi216Application
import tn.anypli.taxi216.data.model.SocketReservationCount

class ReservationCountListener(val socketManager: ReservationSocket) :
    Emitter.Listener {
    override fun call(vararg args: Any?) {
        GlobalScope.launch(Dispatchers.Main) {
            val data =
                Taxi216Application.getInstance().moshi.adapter(SocketReservationCount::class.java)
                    .fromJson(args[0]!!.toString()) as SocketReservationCount
            // A payload without data leaves the published count unchanged.
            if (data.data != null) {
                socketManager.count.value = data.data!!.count
            }
        }
    }
}
