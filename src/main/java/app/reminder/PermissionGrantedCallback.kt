package app.reminder

import app.ui.Logger
import app.util.logTag
import tn.anypli.taxi216.ui.reminder.ReservationReminderActivity

/**
 * Starts the activity's reminderPlayer when a permission request is granted. Nothing happens on
 * denial.
 */
class PermissionGrantedCallback(private val activity: ReservationReminderActivity) :
    (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted)
            try {
                activity.reminderPlayer.start()
            } catch (x: Exception) {
                Logger.error(activity.logTag(), x.toString())
            }
    }
}
