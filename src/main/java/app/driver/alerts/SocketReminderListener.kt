/*
 * A Socket.IO listener that, on each event, switches to the main dispatcher and parses the first
 * argument's text as a SocketLaterReservation with the application's Moshi. It then passes
 * non-null data to ReservationSocket.showReminder with its manager.
 */
package app.driver.alerts

import io.socket.emitter.Emitter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import tn.anypli.taxi216.Taxi216Application
import tn.anypli.taxi216.data.model.SocketLaterReservation

internal class SocketReminderListener(private val manager: ReservationSocket) : Emitter.Listener {
  override fun call(vararg args: Any) {
    GlobalScope.launch(kotlinx.coroutines.Dispatchers.Main) {
      val reservation = Taxi216Application.getInstance().moshi.adapter(SocketLaterReservation::class.java).fromJson(args[0].toString()) as SocketLaterReservation
      if (reservation.data != null) {
        ReservationSocket.showReminder(manager, reservation.data)
      }
    }
  }
}
