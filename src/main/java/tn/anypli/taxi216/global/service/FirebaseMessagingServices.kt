package tn.anypli.taxi216.global.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.app.PendingIntent
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import app.driver.alerts.NotificationLiveData
import app.driver.alerts.ReservationSocket
import app.driver.alerts.SharedState
import app.driver.alerts.getConnectedDriver
import app.driver.alerts.instance
import app.driver.alerts.setPushToken
import app.ui.callback.TripsProvider
import app.repository.UserRepository
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import java.text.MessageFormat
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import tn.anypli.taxi216.Taxi216Application
import tn.anypli.taxi216.data.model.User
import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216.global.helper.ImmediateReservationBroadcastReceiver
import tn.anypli.taxi216.ui.notification.ImmediateReservationActivity
import tn.anypli.taxi216.ui.splash.SplashActivity
import tn.anypli.taxi216chauffeur.R

class FirebaseMessagingServices : FirebaseMessagingService() {

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var schedulerProvider: TripsProvider

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    /**
     * The new token is saved to preferences first, whether or not a user is connected.
     */
    override fun onNewToken(token: String) {
        Taxi216Application.getInstance().pref.setPushToken(token)

        // GlobalScope is not tied to this service, so the coroutine can outlive onDestroy.
        GlobalScope.launch {
            if (userRepository.isConnected) {

                safeCall({
                    val user = withContext(schedulerProvider.getTrips()) {
                        // getToken() must be non-null here, or the !! throws.
                        userRepository.getUser2(userRepository.getToken()!!)
                    }

                    resetTokenIfMatches(user!!)
                }, {
                })
            }
        }
    }


    /**
     * Clears the session only when the user's pushToken equals the value of
     * userRepository.getToken().
     */
    private fun resetTokenIfMatches(user: User) {
        val token = user.pushToken
        if (token.equals(userRepository.getToken())) {
            userRepository.clearSession()
        }

    }



    /**
     * Nothing happens unless a driver is connected. With SharedState count at 0 a system
     * notification is shown; otherwise the whole RemoteMessage is passed on in an intent with
     * action "taxi.com".
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (Taxi216Application.getInstance().pref.getConnectedDriver()) {
            if (SharedState.instance.count == 0) {

                val intent = Intent(applicationContext, SplashActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                if (remoteMessage.data.isNotEmpty()) {
                    try {
                        val objectOjb = JSONObject(remoteMessage.data)
                        val title: String = objectOjb.get("title").toString()
                        val body: String = objectOjb.get("body").toString()
                        // Only types 0, 4, 10 and 8 add extras; any other type opens
                        // SplashActivity with no payload.
                        when (objectOjb.getInt("push_type")) {
                            0 ->
                                {
                                    intent.putExtra("title", title)
                                    intent.putExtra("body", body)
                                }
                            4 ->
                                intent.putExtra("trip_extra_key", tripFrom(objectOjb))

                            10 ->
                                intent.putExtra("trip_update_path_notification", tripUpdateFrom(objectOjb))

                            8 -> {
                                intent.putExtra("help_id_key", objectOjb.get("help_id").toString())
                            }
                        }
                        // Type 1 opens an immediate reservation and never goes through
                        // showNotification.
                        if (objectOjb.getInt("push_type") != 1) {
                            showNotification(
                                title,
                                body,
                                intent,
                                objectOjb.getInt("push_type"),
                                applicationContext
                            )

                        } else {
                            val i =
                                Intent(
                                    (Taxi216Application.getInstance()).applicationContext,
                                    ImmediateReservationActivity::class.java
                                )
                            i.putExtra("trip_extra_key", tripFrom(objectOjb))
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

                            // From Android 10, apps in the background may not start activities, so
                            // the reservation is offered through a notification carrying both
                            // intents.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                                val intent = Intent(
                                    (Taxi216Application.getInstance()).applicationContext,
                                    SplashActivity::class.java
                                )
                                intent.putExtra(
                                    "immediate_trip_extra_notification",
                                    tripFrom(objectOjb)
                                )
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                val distance =
                                    tripFrom(objectOjb).driverLocation?.distance
                                // Integer division by 60, e.g. 150 gives 2; anything under 60
                                // gives 0, which is shown as 1. A missing driverLocation leaves it
                                // null.
                                var duration =
                                    tripFrom(objectOjb).driverLocation?.estimatedTime?.toInt()?.div(60)
                                if (duration == 0)
                                    duration = 1
                                // duration is passed to the minute string as MessageFormat
                                // argument {0}.
                                val durationText = String.format(
                                    "%s %s",
                                    duration,
                                    MessageFormat.format(
                                        (Taxi216Application.getInstance()).resources.getString(
                                            R.string.minute
                                        ), duration
                                    )
                                )
                                val notificationManager =
                                    ((Taxi216Application.getInstance()).getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                                val subText = String.format(
                                    "%s - %s - %s",
                                    tripFrom(objectOjb).passenger?.firstName,
                                    durationText,
                                    distance
                                )
                                val departure = tripFrom(objectOjb).departure ?: ""
                                val notification =
                                    buildNotification(
                                        subText,
                                        departure,
                                        i,
                                        intent,
                                        tripFrom(objectOjb)
                                    )
                                // Adds to the flags the builder set.
                                notification.flags = notification.flags or Notification.FLAG_ONLY_ALERT_ONCE
                                // Fixed id 30, so a newer immediate reservation replaces the
                                // one still shown.
                                notificationManager.notify(30, notification)

                            } else {

                                try {

                                    // Started only when the trip parcel is present; any launch
                                    // failure is ignored.
                                    if (i.getParcelableExtra<Parcelable>("trip_extra_key") != null) {
                                        (Taxi216Application.getInstance()).applicationContext.startActivity(
                                            i
                                        )
                                    }

                                } catch (ex: Exception) {
                                }
                            }
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                } else if (remoteMessage.notification != null) {
                    val body = remoteMessage.notification?.body ?: ""
                    val title = remoteMessage.notification?.title ?: ""

                    // -1 marks a notification-only message that has no push_type.
                    showNotification(title, body, intent, -1, applicationContext)

                }
            } else {
                val pushIntent = Intent("taxi.com")
                pushIntent.putExtra("extra_from_notification", remoteMessage)
                LocalBroadcastManager.getInstance(this).sendBroadcast(pushIntent)
            }
        }
    }

    private fun tripFrom(json: JSONObject): TripData = NotificationLiveData.parseTripWithWaypoints(json)

    private fun tripUpdateFrom(json: JSONObject): TripData = NotificationLiveData.parseTripWithStops(json)

    /**
     * Runs the block; any throwable goes to onError instead of the caller.
     */
    private suspend fun safeCall(block: suspend () -> Unit, onError: (Throwable) -> Unit) {
        try {
            block()
        } catch (t: Throwable) {
            onError(t)
        }
    }

    /**
     * Posts a plain notification that opens the given intent; one notification is kept per push
     * type.
     */
    private fun showNotification(title: String, body: String, intent: Intent, type: Int, context: Context) {
        val channelId = "taxi216 driver Push Notification Channel id"
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        ReservationSocket.getInstance(userRepository).createChannel(NotificationManager.IMPORTANCE_HIGH, sound, channelId)
        val pendingIntent = PendingIntent.getActivity(
            context, type, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, channelId)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setSmallIcon(R.drawable.ic_small_car_notification)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setSound(sound)
            .build()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(type, notification)
    }

    /**
     * The immediate reservation alert: tapping or the full-screen launch opens the reservation
     * screen, accept opens the splash screen with the accept action, decline goes to the
     * broadcast receiver.
     */
    private fun buildNotification(
        subText: String, departure: String, activityIntent: Intent, splashIntent: Intent, trip: TripData
    ): Notification {
        val context = Taxi216Application.getInstance().applicationContext
        val socket = ReservationSocket.getInstance(userRepository)
        val channelId = "taxi216 driver reservation Push Notification Channel id"
        val alarmSound = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.taxi_call_three_time)
        socket.createChannel(5, alarmSound, channelId)
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val fullScreen = PendingIntent.getActivity(context, 114, activityIntent, flags)
        splashIntent.action = "tn.anypli.taxi216.accepter"
        val accept = PendingIntent.getActivity(context, 115, splashIntent, flags)
        val deny = PendingIntent.getBroadcast(
            context, 115,
            Intent(context, ImmediateReservationBroadcastReceiver::class.java).apply {
                putExtra("trip_data", trip)
                action = "tn.anypli.taxi216.DENY"
            },
            flags
        )
        return NotificationCompat.Builder(context, channelId)
            .setContentTitle(subText)
            .setContentText(departure)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setLargeIcon(socket.createLargeIcon(context, R.mipmap.ic_launcher))
            .setSmallIcon(R.drawable.ic_small_car_notification)
            .setContentIntent(fullScreen)
            .setFullScreenIntent(fullScreen, true)
            .addAction(R.drawable.white_button_background, context.getString(R.string.accept_btn), accept)
            .addAction(R.drawable.white_button_background, context.getString(R.string.trip_detail_decline), deny)
            .setOngoing(true)
            .setSound(alarmSound)
            .build()
    }
}
