/*
 * Tap handler that passes its trip to the holder's optional tripListener; when that listener is
 * null, a tap does nothing.
 */
package adapter

import android.view.View
import tn.anypli.taxi216.data.model.trip.TripData

class TripClickListener(
    val holder: TripViewHolder,
    val trip: TripData
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.tripListener?.onValue(trip)
    }

}
