/*
 * Locks or unlocks the route-editing inputs on the activity. Invoked with true, it turns off touch
 * focus and enabling on the start, stop, second stop and destination fields and disables both icon
 * views. Invoked with false, it restores these for every field except the start location. Each
 * call looks the views up again by id through findViewById.
 */
package app.route.update

import androidx.appcompat.widget.AppCompatEditText
import android.widget.ImageView
import tn.anypli.taxi216chauffeur.R
import tn.anypli.taxi216.ui.route.route.UpdateTripRouteActivity

class ToggleInputsFunction(private val activity: UpdateTripRouteActivity) : (Boolean) -> Unit{
    override fun invoke(p1: Boolean) {
        if(p1) {
            // Turning off isFocusableInTouchMode keeps a tap from focusing the field, so the
            // keyboard cannot open; isEnabled below also makes the field reject input.
            activity.findViewById<AppCompatEditText>(R.id.editTextStartLocation).isFocusableInTouchMode =
                false
            activity.findViewById<AppCompatEditText>(R.id.editTextStopLocation).isFocusableInTouchMode =
                false
            activity.findViewById<AppCompatEditText>(R.id.editTextSecondStopLocation).isFocusableInTouchMode=
                false
            activity.findViewById<AppCompatEditText>(R.id.editTextDestinationLocation).isFocusableInTouchMode =
                false
            activity.findViewById<AppCompatEditText>(R.id.editTextStartLocation).isEnabled = false
            activity.findViewById<AppCompatEditText>(R.id.editTextStopLocation).isEnabled =
                false
            activity.findViewById<AppCompatEditText>(R.id.editTextSecondStopLocation).isEnabled =
                false
            activity.findViewById<AppCompatEditText>(R.id.editTextDestinationLocation).isEnabled =
                false
            // The icon views are disabled together with the fields so clicks on them are ignored
            // while locked.
            activity.findViewById<ImageView>(R.id.icMinus).isEnabled = false
            activity.findViewById<ImageView>(R.id.icPlus).isEnabled = false
        }
        else {
            // The start location stays locked; only the later stops become editable again
            activity.findViewById<AppCompatEditText>(R.id.editTextStopLocation).isFocusableInTouchMode =
                true
            activity.findViewById<AppCompatEditText>(R.id.editTextDestinationLocation).isFocusableInTouchMode =
                true
            activity.findViewById<AppCompatEditText>(R.id.editTextSecondStopLocation).isFocusableInTouchMode =
                true
            activity.findViewById<AppCompatEditText>(R.id.editTextStopLocation).isEnabled =
                true
            activity.findViewById<AppCompatEditText>(R.id.editTextDestinationLocation).isEnabled =
                true
            activity.findViewById<AppCompatEditText>(R.id.editTextSecondStopLocation).isEnabled =
                true
            // Both icons are re-enabled here, even though the start field stays disabled.
            activity.findViewById<ImageView>(R.id.icMinus).isEnabled = true
            activity.findViewById<ImageView>(R.id.icPlus).isEnabled = true
        }
    }
}
