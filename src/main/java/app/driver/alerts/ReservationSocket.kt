package app.driver.alerts

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import app.repository.UserRepository
import app.ui.Logger
import java.net.URI
import java.util.concurrent.TimeUnit
import tn.anypli.taxi216.Taxi216Application
import tn.anypli.taxi216.data.model.LaterTripData
import tn.anypli.taxi216.data.model.trip.TripsResponse
import tn.anypli.taxi216.ui.reminder.ReservationReminderActivity
import tn.anypli.taxi216chauffeur.R

class ReservationSocket(private val socket: d1.a.b.o, private val userRepository: UserRepository) {

    val tripsData = SingleLiveEvent<TripsResponse>()
    val count = SingleLiveEvent<Int>()
    val connected = SingleLiveEvent<Boolean>()

    /**
     * Cancels notification id 30. If the notification service is unavailable this does nothing.
     */
    fun cancelNotification() {
        val notificationManager = Taxi216Application.getInstance()
            .getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        notificationManager?.cancel(30)
    }

    /**
     * Draws the drawable stretched to the dimension-defined size into a new ARGB_8888 bitmap,
     * whatever its intrinsic size.
     */
    fun createLargeIcon(context: Context, iconId: Int): Bitmap {
        val largeIconWidth = context.resources.getDimension(R.dimen.notification_large_icon_width)
            .toInt()
        val largeIconHeight = context.resources.getDimension(R.dimen.notification_large_icon_height)
            .toInt()
        val drawable = context.resources.getDrawable(iconId)

        val originalBitmap = Bitmap
            .createBitmap(
                largeIconWidth, largeIconHeight,
                Bitmap.Config.ARGB_8888
            )

        val canvas = Canvas(originalBitmap)
        drawable.setBounds(0, 0, largeIconWidth, largeIconHeight)
        drawable.draw(canvas)
        return originalBitmap
    }

    /**
     * Mutates the caller's intent by setting its action. Every result uses request code 112.
     */
    fun createActionIntent(intent: Intent, action: String): PendingIntent {
        intent.action = action
        return PendingIntent.getActivity(
            Taxi216Application.getInstance().applicationContext,
            112, intent, PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    fun createChannel(importance: Int, notificationSound: Uri?, channelTitle: String) {
        // Below Android 8.0 there are no channels, so nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


            val name = Taxi216Application.getInstance().resources.getString(R.string.app_name)
            val description = Taxi216Application.getInstance().resources.getString(R.string.app_name)


            // channelTitle is used as the channel id. Name and description are both the app name.
            val notificationChannel = NotificationChannel(channelTitle, name, importance)
            notificationChannel.description = description


            val notificationManager = Taxi216Application.getInstance()
                .getSystemService(NotificationManager::class.java)
            // Lights and vibration are enabled only together with a sound. A null sound leaves the
            // channel's defaults.
            if (notificationSound != null) {
                val audioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
                notificationChannel.setSound(notificationSound, audioAttributes)
                notificationChannel.enableLights(true)
                notificationChannel.enableVibration(true)


            }
            notificationManager!!.createNotificationChannel(notificationChannel)
        }
    }


    companion object {

        private var instance: ReservationSocket? = null

        @JvmStatic
        fun showReminder(reservationSocket: ReservationSocket, obj: LaterTripData) {
            val intent = Intent(
                Taxi216Application.getInstance().applicationContext,
                ReservationReminderActivity::class.java
            )
            // The trip is passed to ReservationReminderActivity under "trip_extra_key".
            intent.putExtra("trip_extra_key", obj.trip)

            val mContext = Taxi216Application.getInstance().applicationContext
            val m = mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningProcesses = m.runningAppProcesses
            var isInForeground = false
            // A null process list counts as background.
            if (runningProcesses != null) {
                for (processInfo in runningProcesses) {
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && processInfo.processName == mContext.packageName) {
                        isInForeground = true
                        break
                    }
                }
            }

            // A start from the application context needs FLAG_ACTIVITY_NEW_TASK. In the background
            // the task is also cleared. The foreground branch assigns flags, dropping any set
            // earlier.
            if (!isInForeground) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            } else {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            // On Android 10+ while not in the foreground, the reminder is posted as a
            // notification. Otherwise the activity is started directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !isInForeground) {

                val notificationManager = Taxi216Application.getInstance()
                    .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                val message =
                    Taxi216Application.getInstance().resources.getString(R.string.reservation_reminder_text)
                // Uses the default notification sound when a ringtone resolves for it. Otherwise,
                // or on any exception, it falls back to the bundled taxi_call_three_time resource.
                val unisonAudio = try {
                    val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    if (RingtoneManager.getRingtone(
                            Taxi216Application.getInstance().applicationContext,
                            uri
                        ) != null
                    ) {
                        uri

                    } else {
                        Uri.parse(
                            "android.resource://" + Taxi216Application.getInstance().applicationContext.packageName + "/" + R.raw.taxi_call_three_time
                        )
                    }
                } catch (e: Exception) {
                    Logger.error(y.a.a.a.v0.m.l1.a.c(reservationSocket), e.toString())
                    Uri.parse(
                        "android.resource://" + Taxi216Application.getInstance().applicationContext.packageName + "/" + R.raw.taxi_call_three_time
                    )
                }

                // Android keeps a channel's sound once the channel exists, so a different sound
                // needs a different channel id.
                reservationSocket.createChannel(
                    NotificationManager.IMPORTANCE_MAX,
                    unisonAudio,
                    "rideapp driver reminder Push Notification Channel id"
                )
                val pendingIntent = PendingIntent.getActivity(
                    Taxi216Application.getInstance().applicationContext,
                    113, intent, PendingIntent.FLAG_UPDATE_CURRENT
                )


                val builder =
                    a1.h.e.j(
                        Taxi216Application.getInstance().applicationContext,
                        "rideapp driver reminder Push Notification Channel id"
                    )
                builder.b(Taxi216Application.getInstance().resources.getString(R.string.app_name))
                builder.a(message)

                builder.l = 2
                builder.A = Notification.CATEGORY_CALL
                builder.a(
                    reservationSocket.createLargeIcon(
                        Taxi216Application.getInstance()
                            .applicationContext, R.mipmap.ic_launcher
                    )
                )
                builder.N.icon = R.drawable.ic_small_car_notification
                builder.f = pendingIntent
                builder.a(pendingIntent, true)
                builder.a(
                    R.drawable.white_button_background,
                    Taxi216Application.getInstance().resources
                        .getString(R.string.global_confirm),
                    reservationSocket.createActionIntent(intent, "confirmer")
                )
                builder.a(
                    R.drawable.white_button_background,
                    Taxi216Application.getInstance().resources
                        .getString(R.string.global_cancel),
                    reservationSocket.createActionIntent(intent, "cancel")
                )

                builder.a(2, true)
                unisonAudio?.let {
                    builder.a(it)
                }
                val notification = builder.a()
                // Assignment replaces every flag the builder set with FLAG_INSISTENT alone, which
                // repeats the sound until the notification is cancelled or opened.
                notification.flags = Notification.FLAG_INSISTENT
                notificationManager.notify(20, notification)
            } else {
                Taxi216Application.getInstance().applicationContext.startActivity(intent)
            }

        }

        /**
         * The fast path reads without locking, and the check is repeated under the lock so two
         * first callers don't each build a socket. Later calls return the first instance and
         * ignore the repository passed in.
         */
        fun getInstance(userRepository: UserRepository): ReservationSocket = instance ?: run {
            synchronized<ReservationSocket>(this) {
                instance ?: createSocket(userRepository).also {
                    instance = it
                }
            }
        }

        fun createSocket(userRepository: UserRepository): ReservationSocket {
            val options = d1.a.b.b.a()
            options.l = arrayOf("websocket")
            options.r = true

            val client = f1.b0.a()

            // Timeouts are 10 seconds, then 10 minutes and 10 minutes.
            client.a(10, TimeUnit.SECONDS)
            client.c(10, TimeUnit.MINUTES)
            client.b(10, TimeUnit.MINUTES)

            val newClient = f1.b0(client)

            d1.a.b.b.a(newClient)
            d1.a.b.d.y = newClient

            val manager = d1.a.b.d(URI("https://node-protector.example/socket"), null)
            // reuse the "/" namespace socket, or create it and hook it to the manager
            val socket: d1.a.b.o = manager.v.get("/") ?: d1.a.b.o(manager, "/", options).let { created ->
                manager.v.putIfAbsent("/", created) ?: created.also {
                    // Reached only when this call inserted the socket. If a socket was already
                    // stored, that one is returned as is, so these listeners are never attached
                    // twice.
                    it.b("connecting", d1.a.b.k(manager, manager, it))
                    it.b("connect", d1.a.b.l(manager, it, manager, "/"))
                }
            }

            socket.b("connect") {
                Logger.debug(y.a.a.a.v0.m.l1.a.c(Companion), "connect")
                // Runs on each connect event and emits only for a logged-in user. With no user,
                // nothing is sent.
                if (userRepository.isConnected()) {
                    socket.a("isOnLine", userRepository.getUser().driverId)
                    socket.a("count_event", userRepository.getUser().cityId)
                }
            }
            socket.b("connecting") {
                Logger.debug(y.a.a.a.v0.m.l1.a.c(Companion), "connecting")
            }
            socket.b("reconnect_error") {
                Logger.debug(y.a.a.a.v0.m.l1.a.c(Companion), "reconnect_error")
            }
            socket.b("reconnect_failed") {
                Logger.debug(y.a.a.a.v0.m.l1.a.c(Companion), "reconnect_failed")
            }
            socket.b("reconnect_attempt") {
                Logger.debug(y.a.a.a.v0.m.l1.a.c(Companion), "reconnect_attempt")
            }
            socket.b("reconnect") {
                Logger.debug(y.a.a.a.v0.m.l1.a.c(Companion), "reconnect")
                // This is null when the socket came from createSocket directly, or before
                // getInstance has stored it, so no event is posted then.
                instance?.connected?.a(true)
            }
            socket.b("connect_timeout") {
                Logger.debug(y.a.a.a.v0.m.l1.a.c(Companion), "connect_timeout")
            }
            socket.b("message") { args ->
                Logger.debug(y.a.a.a.v0.m.l1.a.c(Companion), "message " + args[0])
            }
            socket.b("reconnecting") {
                Logger.debug(y.a.a.a.v0.m.l1.a.c(Companion), "reconnecting")
            }
            socket.b("disconnect") { args ->
                Logger.debug(y.a.a.a.v0.m.l1.a.c(Companion), "disconnect" + args[0])
            }
            socket.b("error") { args ->
                Logger.debug(y.a.a.a.v0.m.l1.a.c(Companion), "error" + args[0])
            }
            socket.b("connect_error") { args ->
                Logger.debug(y.a.a.a.v0.m.l1.a.c(Companion), "connect_error" + args[0])
            }
            return ReservationSocket(socket, userRepository)
        }
    }

}
