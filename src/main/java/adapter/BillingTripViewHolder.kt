/*
 * Row holder keeping a billing details binding and the listener that BillingTripClickListener
 * calls with the tapped trip.
 */
package adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BillingDetailsBinding
import app.ui.callback.ValueListener
import tn.anypli.taxi216.data.model.trip.BillingTrip

class BillingTripViewHolder(
    val binding: BillingDetailsBinding,
    val onItemClickListener: ValueListener<BillingTrip>
) :
    RecyclerView.ViewHolder(binding.root)
