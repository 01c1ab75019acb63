/*
 * Handles the deny broadcast by passing its trip data to DenyJobIntentService as queued background
 * work, then cancelling notification 30; any other action does nothing.
 */
package tn.anypli.taxi216.global.helper

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import tn.anypli.taxi216.Taxi216Application
import tn.anypli.taxi216.data.model.trip.TripData
import tn.anypli.taxi216.global.service.DenyJobIntentService

class ImmediateReservationBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent gives a null action, and equals on null returns false here, so nothing
        // runs.
        if (intent?.action.equals("tn.anypli.taxi216.DENY")) {
            val tripDeniedIntent = Intent(context, DenyJobIntentService::class.java)
            tripDeniedIntent.putExtra("trip_data", intent?.getParcelableExtra<TripData>("trip_data"))

            // JobIntentService expects one job id, here 2, for all work enqueued to the same
            // service class.
            JobIntentService.enqueueWork(
                context,
                ComponentName(context, DenyJobIntentService::class.java),
                2,
                tripDeniedIntent
            )

            val notificationManager =
                Taxi216Application.getInstance().getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            notificationManager?.cancel(30)
        }
    }
}
