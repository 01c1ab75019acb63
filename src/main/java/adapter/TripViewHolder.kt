/*
 * Trip list row holder that keeps the item binding, a Picasso loader and two trip listeners;
 * TripClickListener calls only the nullable tripListener.
 */
package adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TripItemBinding
import app.ui.callback.ValueListener
import com.squareup.picasso.Picasso
import tn.anypli.taxi216.data.model.trip.TripData

class TripViewHolder(
    val binding: TripItemBinding,
    val onItemClickListener: ValueListener<TripData>,
    val picasso: Picasso,
    private val position: Int,
    val tripListener: ValueListener<TripData>?
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Holds null until code assigns a trip to this row.
     */
    var trip: TripData? = null


}
