/*
 * Turns push messages relayed as local broadcasts into NotificationData values for observers.
 * While the LiveData has active observers, a receiver listens for the "taxi.com" action, reads the
 * RemoteMessage from the intent extras, wraps its data map in a JSONObject and switches on
 * push_type. Depending on the type, it publishes a dialog model built by TripDialogData.factory, a
 * TripData parsed by one of the two companion parsers, or an admin card id. Broadcasts sent while
 * no observer is active are not received, since the receiver is registered only between onActive
 * and onInactive.
 */
package app.driver.alerts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ui.dialog.model.TripDialogData
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONException
import org.json.JSONObject
import tn.anypli.taxi216.data.model.NotificationData
import tn.anypli.taxi216.data.model.trip.DriverLocation
import tn.anypli.taxi216.data.model.trip.Passenger
import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216chauffeur.R

/**
 * The ok and cancel callbacks reach only the dialogs for push types 4, 9 and 11. The dismiss
 * callback reaches every dialog built here, and types 1, 8 and 10 use none of the callbacks.
 */
class NotificationLiveData(
  private val context: Context,
  notificationOkAction: (Int, TripData?) -> Unit,
  notificationDismissAction: () -> Unit,
  notificationCancelAction: ((Int, TripData?) -> Unit)?
) : MutableLiveData<NotificationData>() {

  private val receiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      // Expects extras holding a RemoteMessage under extra_from_notification; the !! assertions
      // throw otherwise, outside the JSONException catch.
      val happyBundle = intent.extras!!
      val message = happyBundle.getParcelable<RemoteMessage>("extra_from_notification")!!
      val data = message.data
      try {
        // RemoteMessage data is a map of strings, so every value here is text: getInt coerces
        // numeric text such as "4" to 4, and get(...).toString() returns the raw string. A missing
        // key makes get or getInt throw JSONException, which ends at the catch below with value
        // unchanged.
        val body = JSONObject(data)

        val notificationType = body.getInt("push_type")

        val title = body.get("title").toString()

        val notificationBody = body.get("body").toString()

        // Types 0 and 13 give an info dialog with only the dismiss action; 1 and 10 give bare trip
        // data; 4 gives a dialog carrying a parsed trip; 9 and 11 give a dialog without one; 8
        // carries help_id as adminCardId. Any other type leaves value untouched.
        when (notificationType) {
          0 -> {
            val infoDialogModel =
              TripDialogData.factory.create(title, notificationBody, context.getString(R.string.global_ok), null, notificationType, null, false, notificationDismissAction, null)
            // Setting value must happen on the main thread, and
            // LocalBroadcastManager.sendBroadcast delivers to receivers on the main looper.
            value = NotificationData(dialogData = infoDialogModel, tripData = null, notificationType = notificationType)
          }
          13 -> {
            val infoDialogModel =
              TripDialogData.factory.create(title, notificationBody, context.getString(R.string.global_ok), null, notificationType, null, false, notificationDismissAction, null)
            value = NotificationData(dialogData = infoDialogModel, tripData = null, notificationType = notificationType)
          }
          1 -> {
            // Types 1 and 4 use the waypoint parser and type 10 uses the stop parser. A
            // NumberFormatException from their toInt calls is not a JSONException and is not
            // caught here.
            val dialogData = parseTripWithWaypoints(body)
            value = NotificationData(dialogData = null, tripData = dialogData, notificationType = notificationType)
          }

          10 -> {
            val dialogData = parseTripWithStops(body)
            value = NotificationData(dialogData = null, tripData = dialogData, notificationType = notificationType)
          }

          4 -> {
            val dialogData = parseTripWithWaypoints(body)
            val infoDialogModel =
              TripDialogData.factory.create(title, notificationBody, context.getString(R.string.global_ok), notificationOkAction, notificationType, dialogData, false, notificationDismissAction, notificationCancelAction)
            value = NotificationData(dialogData = infoDialogModel, tripData = null, notificationType = notificationType)
          }
          8 ->
            value = NotificationData(adminCardId = body.get("help_id").toString(), dialogData = null, tripData = null, notificationType = notificationType)
          9 -> {
            val infoDialogModel =
              TripDialogData.factory.create(title, notificationBody, context.getString(R.string.global_ok), notificationOkAction, notificationType, null, false, notificationDismissAction, notificationCancelAction)
            value = NotificationData(dialogData = infoDialogModel, tripData = null, notificationType = notificationType)
          }
          11 -> {
            val infoDialogModel =
              TripDialogData.factory.create(title, notificationBody, context.getString(R.string.global_ok), notificationOkAction, notificationType, null, false, notificationDismissAction, notificationCancelAction)
            value = NotificationData(dialogData = infoDialogModel, tripData = null, notificationType = notificationType)
          }
          else -> {
          }
        }
      } catch (e: JSONException) {
        // A failed parse is only printed, and observers get no value for that message.
        e.printStackTrace()
      }
    }
  }

  override fun onActive() {
    // Called when the active observer count goes from zero to one, so broadcasts are received only
    // while someone is observing.
    LocalBroadcastManager.getInstance(context).registerReceiver(receiver, IntentFilter("taxi.com"))
  }

  override fun onInactive() {
    // Unregisters when the last active observer goes away, pairing with the registration made in
    // onActive.
    LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
  }

  companion object {
    @Throws(JSONException::class)
    fun parseTripWithWaypoints(jsonDataNotification: JSONObject): TripData {
      val passengerImageUrl = jsonDataNotification.get("passenger_photo").toString()
      val passengerName = jsonDataNotification.get("passenger_fname").toString()
      val passengerId = jsonDataNotification.get("passenger_id").toString()
      val startLatitude = jsonDataNotification.get("lat_start").toString()
      val startLongitude = jsonDataNotification.get("lng_start").toString()
      val destinationLatitude = jsonDataNotification.get("lat_destination").toString()
      val destinationLongitude = jsonDataNotification.get("lng_destination").toString()
      val reservationId = jsonDataNotification.get("reservation_id").toString()
      // The waypoint string is passed through as raw text, not parsed.
      val wayPoints = jsonDataNotification.get("way_points").toString()
      val type = jsonDataNotification.get("type").toString()
      val status = jsonDataNotification.get("status").toString()
      val time = jsonDataNotification.get("time").toString()
      val price = jsonDataNotification.get("price").toString()
      val commission = jsonDataNotification.get("commission").toString()
      val reason = jsonDataNotification.get("reason").toString()
      val departureAddress = jsonDataNotification.get("departure").toString()
      val numberBag = jsonDataNotification.get("nb_bagage").toString()
      // driver_waypoints, estimated_time and distance go into the DriverLocation built at the end;
      // the stop parser reads none of them.
      val driverWayPoints = jsonDataNotification.get("driver_waypoints").toString()
      val estimatedTime = jsonDataNotification.get("estimated_time").toString()
      val estimatedDistance = jsonDataNotification.get("distance").toString()
      // Blank destination coordinates become null, while blank start coordinates pass through as
      // empty strings. Price and commission are parsed only when not blank, so "" gives null and
      // "25" gives 25.
      return TripData(
        id = reservationId.toInt(),
        destinationLatitude = if (destinationLatitude.isNotBlank()) destinationLatitude else null,
        firstPointLatitude = startLatitude,
        destinationLongitude = if (destinationLongitude.isNotBlank()) destinationLongitude else null,
        firstPointLongitude = startLongitude,
        passenger = Passenger(passengerId, passengerName, "", passengerImageUrl),
        passengerId = passengerId.toInt(),
        wayPoints = wayPoints,
        state = status.toInt(),
        type = type.toInt(),
        takingDate = time,
        price = if (price.isNotBlank()) price.toInt() else null,
        commission = if (commission.isNotBlank()) commission.toInt() else null,
        reason = reason,
        departureAddress = departureAddress,
        nbBags = numberBag,
        driverLocation = DriverLocation(driverWayPoints, estimatedTime, estimatedDistance)
      )
    }

    @Throws(JSONException::class)
    fun parseTripWithStops(jsonDataNotification: JSONObject): TripData {
      val passengerImageUrl = jsonDataNotification.get("passenger_photo").toString()
      val passengerName = jsonDataNotification.get("passenger_fname").toString()
      val passengerId = jsonDataNotification.get("passenger_id").toString()
      val startLatitude = jsonDataNotification.get("lat_start").toString()
      val startLongitude = jsonDataNotification.get("lng_start").toString()
      val destinationLatitude = jsonDataNotification.get("lat_destination").toString()
      val destinationLongitude = jsonDataNotification.get("lng_destination").toString()
      val reservationId = jsonDataNotification.get("reservation_id").toString()
      val wayPoints = jsonDataNotification.get("way_points").toString()
      val type = jsonDataNotification.get("type").toString()
      val status = jsonDataNotification.get("status").toString()
      val time = jsonDataNotification.get("time").toString()
      val price = jsonDataNotification.get("price").toString()
      val commission = jsonDataNotification.get("commission").toString()
      val departureAddress = jsonDataNotification.get("departure").toString()
      val destinationAddress = jsonDataNotification.get("destination").toString()
      // Stop coordinates and addresses are stored as given, even when blank, unlike the
      // destination coordinates, which become null.
      val stopLatitude = jsonDataNotification.get("stop_lat").toString()
      val stopLongitude = jsonDataNotification.get("stop_lng").toString()
      val stopOneLatitude = jsonDataNotification.get("stop_lat_one").toString()
      val stopOneLongitude = jsonDataNotification.get("stop_lng_one").toString()
      val stopTwoLatitude = jsonDataNotification.get("stop_lat_two").toString()
      val stopTwoLongitude = jsonDataNotification.get("stop_lng_two").toString()
      val stopAddress = jsonDataNotification.get("stop_address").toString()
      val stopAddressOne = jsonDataNotification.get("stop_address_one").toString()
      val stopAddressTwo = jsonDataNotification.get("stop_address_two").toString()
      val numberBag = jsonDataNotification.get("nb_bagage").toString()
      // commission_id follows the price rule: blank gives null, and otherwise it must be integer
      // text.
      val commissionId = jsonDataNotification.get("commission_id").toString()
      return TripData(
        id = reservationId.toInt(),
        destinationLatitude = if (destinationLatitude.isNotBlank()) destinationLatitude else null,
        firstPointLatitude = startLatitude,
        destinationLongitude = if (destinationLongitude.isNotBlank()) destinationLongitude else null,
        firstPointLongitude = startLongitude,
        passenger = Passenger(passengerId, passengerName, "", passengerImageUrl),
        passengerId = passengerId.toInt(),
        wayPoints = wayPoints,
        state = status.toInt(),
        type = type.toInt(),
        takingDate = time,
        price = if (price.isNotBlank()) price.toInt() else null,
        commission = if (commission.isNotBlank()) commission.toInt() else null,
        departureAddress = departureAddress,
        destinationAddress = destinationAddress,
        stopLatitude = stopLatitude,
        stopLongitude = stopLongitude,
        stopLatitudeOne = stopOneLatitude,
        stopLongitudeOne = stopOneLongitude,
        stopLatitudeTwo = stopTwoLatitude,
        stopLongitudeTwo = stopTwoLongitude,
        stopAddress = stopAddress,
        stopAddressOne = stopAddressOne,
        stopAddressTwo = stopAddressTwo,
        nbBags = numberBag,
        commissionId = if (commissionId.isNotBlank()) commissionId.toInt() else null
      )
    }
  }
}
