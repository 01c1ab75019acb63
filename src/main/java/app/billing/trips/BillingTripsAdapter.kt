/*
 * Shows a paged list of billing trips in a RecyclerView, with one extra footer row after the
 * loaded trips while a further page is loading or has failed. The paging library supplies the
 * trips, and onStateChanged stores each load state and notifies the list when the footer appears,
 * disappears or changes. Trip rows are bound from their binding and get a click listener. The
 * footer row is bound with the current state and the retry callback.
 */
package app.billing.trips

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import adapter.BillingTripViewHolder
import adapter.BillingTripClickListener
import adapter.FooterViewHolder
import app.ui.binding.BillingDetailsBinding as ItemBillingDetailsBinding
import app.ui.callback.Retryable
import app.ui.callback.StateListener
import app.ui.callback.ValueListener
import com.squareup.picasso.Picasso
import tn.anypli.taxi216.Taxi216Application
import tn.anypli.taxi216.data.model.trip.BillingTrip
import tn.anypli.taxi216.global.enumeration.State
import tn.anypli.taxi216chauffeur.R

class BillingTripsAdapter(picasso: Picasso) : PagedListAdapter<BillingTrip, RecyclerView.ViewHolder>(
    DIFF_CALLBACK), StateListener {

    /**
     * Must be assigned before the first trip row is created, because it is passed to every
     * BillingTripViewHolder; reading it while unset throws UninitializedPropertyAccessException.
     */
    lateinit var listener: ValueListener<BillingTrip>

    /**
     * Same rule as listener, for the footer row's retry action.
     */
    lateinit var retryListener: Retryable

    /**
     * Last state received in onStateChanged; it decides whether the footer is shown and what it
     * displays.
     */
    private var state = State.LOADING_INITIAL

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BillingTrip>() {

            override fun areItemsTheSame(
                oldItem: BillingTrip,
                newItem: BillingTrip
            ): Boolean {
                return false
            }

            override fun areContentsTheSame(
                oldItem: BillingTrip,
                newItem: BillingTrip
            ): Boolean {
                return false
            }

        }
    }

    /**
     * View type 1 builds a trip row; any other type builds the footer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                BillingTripViewHolder(
                    ItemBillingDetailsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), listener)
            }
            else -> {
                FooterViewHolder.create(parent, retryListener)
            }
        }
    }

    override fun getItemCount(): Int {
        // super.getItemCount() counts only loaded trips, so with 10 trips and the footer shown
        // this returns 11.
        return super.getItemCount() + if (shouldShowFooter()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Positions inside the loaded trips are rows (1); the one position past them is the footer
        // (2).
        return if (position < super.getItemCount()) {
            1
        } else {
            2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < super.getItemCount()) {
            val viewHolder = holder as BillingTripViewHolder
            val item = getItem(position)!!
            // Type 4 strikes through the price; other types set the flags to 0, which clears every
            // paint flag, not only the strike.
            if (item.type != null && item.type == 4) {
                viewHolder.binding.priceView?.let { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
            } else {
                viewHolder.binding.priceView?.paintFlags = 0
            }
            // The price before promotion is struck through for every trip.
            viewHolder.binding.priceWithoutPromotionView.paintFlags =
                viewHolder.binding.priceWithoutPromotionView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            viewHolder.binding.setBillingTrip(item)
            viewHolder.binding.containerLayout.setOnClickListener(
                BillingTripClickListener(
                    viewHolder,
                    item
                )
            )
            // The total label depends on the trip type: 1, 2 and 4 each get their own string, and
            // any other type leaves the text as it was.
            if (item.type != null && item.type == 1) {
                viewHolder.binding.totalView.text = Taxi216Application.getInstance().getString(R.string.trip_detail_counter)
            } else if (item.type != null && item.type == 2) {
                viewHolder.binding.totalView.text = Taxi216Application.getInstance().getString(R.string.trip_detail_flat_rate)
            } else if (item.type != null && item.type == 4) {
                viewHolder.binding.totalView.text = Taxi216Application.getInstance().getString(R.string.trip_detail_business)
            }
        } else {
            (holder as FooterViewHolder).bind(state)
        }
    }

    override fun onStateChanged(newState: State) {
        val previousState = state
        // Footer visibility is sampled before and after storing the new state so the matching
        // notify call can be chosen.
        val hadExtraRow = shouldShowFooter()
        state = newState
        val hasExtraRow = shouldShowFooter()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // itemCount no longer includes the footer here, so it equals the footer's old
                // position: with 10 trips, position 10 is removed.
                notifyItemRemoved(itemCount)
            } else {
                // itemCount now includes the footer, so itemCount - 1 is its new position.
                notifyItemInserted(itemCount - 1)
            }
        } else if (hasExtraRow && previousState != newState) {
            // The footer stays but its state changed, so only that row is rebound.
            notifyItemChanged(itemCount - 1)
        }
    }

    private fun shouldShowFooter(): Boolean {
        // There is no footer until at least one trip is loaded, whatever the state.
        if (super.getItemCount() == 0) {
            return false
        }
        return state == State.LOADING || state == State.LOADING_ERROR
    }
}
