/*
 * Keeps one process-wide socket.io connection for reservation events, and shows a reservation
 * reminder either by starting an activity or by posting a full-screen notification. The
 * companion's getInstance builds the socket once through createSocket, which registers every event
 * handler; connect or init then opens it. On connect, the handlers announce the logged-in driver
 * and city, and connection outcomes are posted to the connected event through the stored companion
 * instance. showReminder is static and takes a ReservationSocket only to reach its notification
 * helpers: createChannel runs before the notification is built on that channel id, and
 * createLargeIcon and createActionIntent supply the icon and the button intents.
 */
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
import androidx.core.app.NotificationCompat
import app.repository.UserRepository
import app.ui.Logger
import app.util.logTag
import io.socket.client.IO
import io.socket.client.Manager
import io.socket.client.Socket
import java.net.URI
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import tn.anypli.taxi216.Taxi216Application
import tn.anypli.taxi216.data.model.LaterTripData
import tn.anypli.taxi216.data.model.trip.TripsResponse
import tn.anypli.taxi216.ui.reminder.ReservationReminderActivity
import tn.anypli.taxi216chauffeur.R

class ReservationSocket(val socket: Socket, val userRepository: UserRepository) {

    val tripsData = SingleLiveEvent<TripsResponse>()
    val count = SingleLiveEvent<Int>()
    /**
     * Receives true from the reconnect handler and false from connect_error, both registered in
     * createSocket; those handlers reach it through the companion instance field, so only the
     * object stored by getInstance gets these values.
     */
    val connected = SingleLiveEvent<Boolean>()
    /**
     * Returns the same object as count, so observers of either one see the same values.
     */
    val reservationCount get() = count

    /**
     * Opens the connection unless it is already open.
     */
    fun init() {
        if (!socket.connected()) socket.connect()
    }

    /**
     * Removes the notification posted under id 30; if the service lookup doesn't yield a
     * NotificationManager, the as? cast gives null and nothing is cancelled.
     */
    fun cancelNotification() {
        val notificationManager = Taxi216Application.getInstance()
            .getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        notificationManager?.cancel(30)
    }

    /**
     * Renders the drawable into a new ARGB_8888 bitmap sized by the notification large-icon
     * dimensions, stretching it to fill those bounds; getDimension returns pixels and toInt
     * truncates, so 127.5 becomes 127.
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
     * Sets the action on the caller's own intent and wraps it with request code 112;
     * Intent.filterEquals compares actions, so calls with "confirmer" and "cancel" yield two
     * distinct PendingIntents, while a repeat with the same action updates the extras through
     * FLAG_UPDATE_CURRENT.
     */
    fun createActionIntent(intent: Intent, action: String): PendingIntent {
        intent.action = action
        return PendingIntent.getActivity(
            Taxi216Application.getInstance().applicationContext,
            112, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Does nothing below API 26. The channel id is channelTitle, and both its name and its
     * description are the app name; sound, lights and vibration are set only when a sound URI is
     * given. Once a channel id exists, the system keeps its original sound and importance, so
     * later calls with other values don't change them.
     */
    fun createChannel(importance: Int, notificationSound: Uri?, channelTitle: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


            val name = Taxi216Application.getInstance().resources.getString(R.string.app_name)
            val description = Taxi216Application.getInstance().resources.getString(R.string.app_name)


            val notificationChannel = NotificationChannel(channelTitle, name, importance)
            notificationChannel.description = description


            val notificationManager = Taxi216Application.getInstance()
                .getSystemService(NotificationManager::class.java)
            if (notificationSound != null) {
                val audioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
                notificationChannel.setSound(notificationSound, audioAttributes)
                notificationChannel.enableLights(true)
                notificationChannel.enableVibration(true)


            }
            // Throws a NullPointerException if the service lookup returns null.
            notificationManager!!.createNotificationChannel(notificationChannel)
        }
    }


    companion object {

        /**
         * Written only inside getInstance's synchronized block, and read by the event handlers
         * registered in createSocket.
         */
        private var instance: ReservationSocket? = null

        /**
         * Opens the reminder screen for obj.trip, passed as the trip_extra_key extra. When the app
         * is in the background on API 29 or later, it posts a full-screen, insistent notification
         * instead, since starting activities from the background is restricted there. In every
         * other case it starts the activity directly.
         */
        @JvmStatic
        fun showReminder(reservationSocket: ReservationSocket, obj: LaterTripData) {
            val intent = Intent(
                Taxi216Application.getInstance().applicationContext,
                ReservationReminderActivity::class.java
            )
            intent.putExtra("trip_extra_key", obj.trip)

            val mContext = Taxi216Application.getInstance().applicationContext
            val m = mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningProcesses = m.runningAppProcesses
            var isInForeground = false
            // The app counts as foreground only if a running process with this package name
            // reports IMPORTANCE_FOREGROUND; a null process list leaves it false.
            if (runningProcesses != null) {
                for (processInfo in runningProcesses) {
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && processInfo.processName == mContext.packageName) {
                        isInForeground = true
                        break
                    }
                }
            }

            // The background case also clears any existing task, so the reminder starts a fresh
            // one. In the foreground the flags are set to NEW_TASK alone, which is needed to start
            // an activity from an application context.
            if (!isInForeground) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            } else {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !isInForeground) {

                val notificationManager = Taxi216Application.getInstance()
                    .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                val message =
                    Taxi216Application.getInstance().resources.getString(R.string.reservation_reminder_text)
                // Uses the default notification sound when a Ringtone can be made for it; a null
                // Ringtone or any exception falls back to the bundled raw sound, and the exception
                // is logged.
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
                    Logger.error(reservationSocket.logTag(), e.toString())
                    Uri.parse(
                        "android.resource://" + Taxi216Application.getInstance().applicationContext.packageName + "/" + R.raw.taxi_call_three_time
                    )
                }

                // Created with maximum importance before the builder below uses the same channel
                // id.
                reservationSocket.createChannel(
                    NotificationManager.IMPORTANCE_MAX,
                    unisonAudio,
                    "rideapp driver reminder Push Notification Channel id"
                )
                // Request code 113 keeps this content intent apart from the action intents, which
                // use 112.
                val pendingIntent = PendingIntent.getActivity(
                    Taxi216Application.getInstance().applicationContext,
                    113, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )


                val builder =
                    NotificationCompat.Builder(
                        Taxi216Application.getInstance().applicationContext,
                        "rideapp driver reminder Push Notification Channel id"
                    )
                builder.setContentTitle(Taxi216Application.getInstance().resources.getString(R.string.app_name))
                builder.setContentText(message)

                // 2 is PRIORITY_MAX; on API 26 and later the channel importance set above decides
                // instead.
                builder.setPriority(2)
                builder.setCategory(Notification.CATEGORY_CALL)
                builder.setLargeIcon(
                    reservationSocket.createLargeIcon(
                        Taxi216Application.getInstance()
                            .applicationContext, R.mipmap.ic_launcher
                    )
                )
                builder.setSmallIcon(R.drawable.ic_small_car_notification)
                builder.setContentIntent(pendingIntent)
                // The true argument marks the alert as high priority, so the system may launch the
                // activity at once, for example when the screen is off.
                builder.setFullScreenIntent(pendingIntent, true)
                // Both buttons share the same intent object; each createActionIntent call
                // overwrites its action before wrapping it.
                builder.addAction(
                    R.drawable.white_button_background,
                    Taxi216Application.getInstance().resources
                        .getString(R.string.global_confirm),
                    reservationSocket.createActionIntent(intent, "confirmer")
                )
                builder.addAction(
                    R.drawable.white_button_background,
                    Taxi216Application.getInstance().resources
                        .getString(R.string.global_cancel),
                    reservationSocket.createActionIntent(intent, "cancel")
                )

                // Ongoing keeps the user from swiping the reminder away.
                builder.setOngoing(true)
                unisonAudio?.let {
                    builder.setSound(it)
                }
                val notification = builder.build()
                // FLAG_INSISTENT is added to the flags the builder set, which
                // repeats the sound until the notification is cancelled or opened.
                notification.flags = notification.flags or Notification.FLAG_INSISTENT
                // Posted under id 20, so a new reminder replaces an earlier one that is still
                // showing.
                notificationManager.notify(20, notification)
            } else {
                // Reached in the foreground, or below API 29.
                Taxi216Application.getInstance().applicationContext.startActivity(intent)
            }

        }

        /**
         * Double-checked creation: the fast path returns the stored socket; otherwise the
         * companion lock is taken and instance is checked again, so concurrent first calls build
         * only one socket. A userRepository passed after the first creation is ignored.
         */
        fun getInstance(userRepository: UserRepository): ReservationSocket = instance ?: run {
            synchronized<ReservationSocket>(this) {
                instance ?: createSocket(userRepository).also {
                    instance = it
                }
            }
        }

        fun instance(userRepository: UserRepository) = getInstance(userRepository)

        /**
         * Creates the socket on first use, then opens it through init.
         */
        fun connect(userRepository: UserRepository) = getInstance(userRepository).init()

        /**
         * Builds a socket that is not yet connected; connecting is left to init. It restricts
         * transport to websocket with forceNew. It also installs a client with a 10-second connect
         * timeout and 10-minute read and write timeouts as the global default for every socket.io
         * connection made through IO afterwards. The server URI comes from the app.socket.url
         * system property, with a built-in fallback.
         */
        fun createSocket(userRepository: UserRepository): ReservationSocket {
            val options = IO.Options()
            options.transports = arrayOf("websocket")
            options.forceNew = true

            val client = OkHttpClient.Builder()

            client.connectTimeout(10, TimeUnit.SECONDS)
            client.readTimeout(10, TimeUnit.MINUTES)
            client.writeTimeout(10, TimeUnit.MINUTES)

            val newClient = client.build()

            IO.setDefaultOkHttpWebSocketFactory(newClient)
            IO.setDefaultOkHttpCallFactory(newClient)

            val manager = Manager(URI(System.getProperty("app.socket.url", "https://node-protector.example/socket")), null)
            // reuse the "/" namespace socket, or create it and hook it to the manager
            val socket: Socket = manager.socket("/", options)

            // Runs on every successful connection. Only when the user repository reports a
            // logged-in user does it announce the driver id and request the count for the user's
            // city.
            socket.on("connect") {
                Logger.debug(Companion.logTag(), "connect")
                if (userRepository.isConnected) {
                    socket.emit("isOnLine", userRepository.getUser().driverId)
                    socket.emit("count_event", userRepository.getUser().cityId)
                }
            }
            socket.on("connecting") {
                Logger.debug(Companion.logTag(), "connecting")
            }
            socket.on("reconnect_error") {
                Logger.debug(Companion.logTag(), "reconnect_error")
            }
            socket.on("reconnect_failed") {
                Logger.debug(Companion.logTag(), "reconnect_failed")
            }
            socket.on("reconnect_attempt") {
                Logger.debug(Companion.logTag(), "reconnect_attempt")
            }
            socket.on("reconnect") {
                Logger.debug(Companion.logTag(), "reconnect")
                // Uses the companion instance rather than the object this method returns, so
                // nothing is posted until getInstance has stored it.
                instance?.connected?.postValue(true)
            }
            socket.on("connect_timeout") {
                Logger.debug(Companion.logTag(), "connect_timeout")
            }
            socket.on("message") { args ->
                Logger.debug(Companion.logTag(), "message " + args[0])
            }
            socket.on("reconnecting") {
                Logger.debug(Companion.logTag(), "reconnecting")
            }
            socket.on("disconnect") { args ->
                Logger.debug(Companion.logTag(), "disconnect" + args[0])
            }
            socket.on("error") { args ->
                Logger.debug(Companion.logTag(), "error" + args[0])
            }
            socket.on("connect_error") { args ->
                Logger.debug(Companion.logTag(), "connect_error" + args[0])
                // A failed connection attempt reports false to observers of connected.
                instance?.connected?.postValue(false)
            }
            return ReservationSocket(socket, userRepository)
        }
    }

}
