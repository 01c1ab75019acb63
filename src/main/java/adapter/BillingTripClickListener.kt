/*
 * Click handler that forwards one billing trip to its holder's item listener when the row is
 * tapped.
 */
package adapter

import android.view.View
import tn.anypli.taxi216.data.model.trip.BillingTrip

class BillingTripClickListener(
    val holder: BillingTripViewHolder,
    val trip: BillingTrip
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.onItemClickListener.onValue(trip)
    }

}
