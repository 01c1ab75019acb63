/*
 * Reacts to a LiveData boolean by sending the reservation activity onward, but only for true.
 */
package app.reservation.callbacks

import androidx.lifecycle.Observer
import tn.anypli.taxi216.ui.notification.ImmediateReservationActivity

class BooleanObserver(private val activity : ImmediateReservationActivity) : Observer<Boolean> {
    override fun onChanged(it: Boolean?) {
        if (it == true) {
            activity.navigationHelper.navigate(activity)
        }
    }
}
