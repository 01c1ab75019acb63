/*
 * Handles a socket event carrying reservation data: parses it with Moshi on the main dispatcher,
 * acknowledges receipt over the socket, then routes it. When SharedState.counter.count is nonzero
 * the reservation block goes to socketManager.tripsData; otherwise only the first trip is shown to
 * the driver directly. On Android 10 (Q) and later that means a max-priority, ongoing full-screen
 * notification with accept and decline actions, built with socketManager.createChannel and
 * createLargeIcon; below Q the ImmediateReservationActivity is started outright.
 */
package app.driver.alerts

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import io.socket.emitter.Emitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.text.MessageFormat
import tn.anypli.taxi216.Taxi216Application
import tn.anypli.taxi216.data.model.SocketModel
import tn.anypli.taxi216.global.helper.ImmediateReservationBroadcastReceiver
import tn.anypli.taxi216.ui.notification.ImmediateReservationActivity
import tn.anypli.taxi216.ui.splash.SplashActivity
import tn.anypli.taxi216chauffeur.R

class ReservationsListListener(val socketManager: ReservationSocket) :
    Emitter.Listener {
    override fun call(vararg args: Any?) {
        // GlobalScope ties this work to no screen's lifecycle, and Main keeps the notification and
        // activity calls on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            val data =
                Taxi216Application.getInstance().moshi.adapter(SocketModel::class.java)
                    .fromJson(args[0]!!.toString()) as SocketModel
            // isEmpty() != false is true for both true and null, so a missing or empty list ends
            // here before anything is acknowledged.
            if (data.data?.reservation?.data == null || data.data?.reservation?.data?.isEmpty() != false) return@launch
            // Acknowledges the payload with the driver id in the tag, e.g. driverId 42 sends
            // driver_42.
            socketManager.socket.emit("dataReceived", "driver_${socketManager.userRepository.user.driverId}")
            // A nonzero counter hands the whole reservation object to the trips data holder; only
            // a zero counter leads to the direct alert below.
            val activeNumber = SharedState.counter.count
            if (activeNumber != 0) {
                socketManager.tripsData.onReservationsReceived(data.data!!.reservation!!)
            } else {
                // Only the first trip of the list is alerted on this path; any others in the same
                // payload are not shown.
                val upcomingTrip = data.data?.reservation?.data?.get(0) ?: return@launch
                val immediateReservationActivity =
                    Intent(
                        Taxi216Application.getInstance().applicationContext,
                        ImmediateReservationActivity::class.java
                    )
                // The cast to Parcelable throws if the trip type does not implement it.
                immediateReservationActivity.putExtra("trip_extra_key", upcomingTrip as Parcelable)
                // NEW_TASK is required to start an activity from the application context;
                // CLEAR_TASK replaces any task stack already open.
                immediateReservationActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // From Q on, the screen is raised through a full-screen notification instead of a
                // direct activity start.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // This intent opens SplashActivity with the trip under its own key and is used
                    // only for the accept action.
                    val fullScreenIntent = Intent(
                        Taxi216Application.getInstance().applicationContext,
                        SplashActivity::class.java
                    )
                    fullScreenIntent.putExtra(
                        "immediate_trip_extra_notification",
                        upcomingTrip as Parcelable
                    )
                    fullScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    val distance = upcomingTrip.driverLocation?.distance
                    // The estimate is integer-divided by 60 into whole minutes, e.g. 150 gives 2;
                    // anything under 60 gives 0, which is raised to 1 so the title never shows
                    // zero. A missing estimate leaves time null.
                    var time: Int? = upcomingTrip.driverLocation?.estimatedTime?.toInt()?.div(60)
                    if (time == 0) time = 1
                    // The number is followed by the minute string resource formatted through
                    // MessageFormat with the same number, so the resource text can vary with the
                    // count.
                    val msgMin = "$time ${
                        MessageFormat.format(
                            Taxi216Application.getInstance()
                                .resources
                                .getString(R.string.minute),
                            time
                        )
                    }"
                    val notificationManager =
                        Taxi216Application.getInstance().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Title is first name, minutes text and distance joined by " - "; a null part
                    // prints as null.
                    val title =
                        String.format(
                            "%s - %s - %s",
                            upcomingTrip.passenger?.firstName,
                            msgMin,
                            distance
                        )
                    // The trip's departure becomes the body text; a null departure throws here,
                    // before any notification is posted.
                    val destination = upcomingTrip.departure!!
                    // Same raw sound resource that AlertPlayer plays.
                    val alarmSound =
                        Uri.parse("android.resource://" + Taxi216Application.getInstance().applicationContext.packageName + "/" + R.raw.taxi_call_three_time)
                    val context = Taxi216Application.getInstance().applicationContext

                    // reservation push notification
                    socketManager.createChannel(
                        5,
                        alarmSound,
                        "taxi216 driver reservation Push Notification Channel id"
                    )
                    // Tapping or the full-screen launch opens ImmediateReservationActivity;
                    // request code 114 keeps it apart from the 115 intents, and
                    // FLAG_UPDATE_CURRENT refreshes the trip extra when a later reservation
                    // arrives.
                    val intent =
                        PendingIntent.getActivity(
                            context,
                            114,
                            immediateReservationActivity,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )

                    // The channel id string matches the one passed to createChannel above.
                    val builder: NotificationCompat.Builder = NotificationCompat.Builder(
                        context,
                        "taxi216 driver reservation Push Notification Channel id"
                    ).apply {
                        setContentTitle(title)
                        setContentText(destination)
                        priority = NotificationCompat.PRIORITY_MAX
                        setLargeIcon(
                            socketManager.createLargeIcon(
                                context,
                                R.mipmap.ic_launcher
                            )
                        )
                        setSmallIcon(R.drawable.ic_small_car_notification)
                        setContentIntent(intent)
                        // The same PendingIntent serves as content and full-screen intent, with
                        // high priority set to true.
                        setFullScreenIntent(intent, true)
                        val buttonText = Taxi216Application.getInstance()
                            .resources.getString(R.string.accept_btn)
                        // The action must be set before getActivity below, because the
                        // PendingIntent captures the intent at that moment.
                        fullScreenIntent.action = "tn.anypli.taxi216.accepter"
                        // Accept shares request code 115 with deny, but one is an activity
                        // PendingIntent and the other a broadcast, so neither replaces the other.
                        val accept =
                            PendingIntent.getActivity(
                                context,
                                115,
                                fullScreenIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            )

                        addAction(
                            R.drawable.white_button_background,
                            buttonText,
                            accept
                        )

                        val declineButtonText = Taxi216Application.getInstance()
                            .resources.getString(R.string.trip_detail_decline)

                        // Decline sends the trip under trip_data to
                        // ImmediateReservationBroadcastReceiver with the DENY action instead of
                        // opening a screen.
                        val deny =
                            PendingIntent.getBroadcast(
                                context,
                                115,
                                Intent(
                                    context,
                                    ImmediateReservationBroadcastReceiver::class.java
                                ).apply {
                                    putExtra("trip_data", upcomingTrip)
                                    action = "tn.anypli.taxi216.DENY"
                                },
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            )

                        addAction(
                            R.drawable.white_button_background,
                            declineButtonText,
                            deny
                        )
                        // An ongoing notification cannot be swiped away by the user and stays
                        // until cancelled by its id.
                        setOngoing(true)
                        alarmSound?.let { setSound(it) }
                    }
                    val tripNotification = builder.build()
                    // ONLY_ALERT_ONCE stops the sound repeating when id 30 is notified again while
                    // the previous notification is still showing.
                    tripNotification.flags = tripNotification.flags or Notification.FLAG_ONLY_ALERT_ONCE
                    // A fixed id means each new reservation replaces the previous notification
                    // instead of adding another.
                    val notificationId = 30
                    notificationManager.notify(
                        notificationId,
                        tripNotification
                    )
                } else {
                    // Below Q the activity starts right away, only if the trip extra reads back
                    // non-null; any exception from the start is swallowed and the event ends with
                    // no alert.
                    try {
                        if (
                            immediateReservationActivity.getParcelableExtra<Parcelable>("trip_extra_key") != null
                        ) Taxi216Application.getInstance().applicationContext
                            .startActivity(immediateReservationActivity)
                    } catch (_: Exception) {
                    }
                }
            }

        }
    }
}
