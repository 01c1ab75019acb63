/*
 * Shows paged bonus records in a RecyclerView and appends one footer row while a further page is
 * loading or has failed. The load state arrives through onStateChanged, which decides from the old
 * and new states whether the footer must be inserted, removed or rebound. getItemCount,
 * getItemViewType and onBindViewHolder each compare positions with the paged list's own count to
 * tell data rows from the footer. Data rows are bound from BonusDetails fields, and the footer
 * receives the current state and retryListener.
 */
package app.bonus.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import adapter.FooterViewHolder
import app.ui.binding.ItemBonusDetailsBinding
import app.ui.callback.Retryable
import app.ui.callback.StateListener
import app.util.orZero
import app.util.toAmount
import com.squareup.picasso.Picasso
import tn.anypli.taxi216.Taxi216Application
import tn.anypli.taxi216.data.model.bonus.BonusDetails
import tn.anypli.taxi216.global.enumeration.State
import tn.anypli.taxi216.global.enumeration.State.LOADING
import tn.anypli.taxi216.global.enumeration.State.LOADING_ERROR
import tn.anypli.taxi216.global.enumeration.State.LOADING_INITIAL
import tn.anypli.taxi216.global.enumeration.WinnerStatus.IN_PROGRESS
import tn.anypli.taxi216.global.enumeration.WinnerStatus.LOOSER
import tn.anypli.taxi216chauffeur.R

/**
 * Adapter for [BonusDetails]-items, with a loading footer row while a page is loading.
 */
class BonusHistoryAdapter(private val picasso: Picasso)
    : PagedListAdapter<BonusDetails, RecyclerView.ViewHolder>(DIFF_CALLBACK), StateListener {

    /**
     * Must be assigned before the first footer view holder is created, or reading it throws.
     */
    lateinit var retryListener: Retryable

    private var state: State = LOADING_INITIAL

    override fun onStateChanged(newState: State) {
        val previousState = state
        val hadExtraRow = hasExtraRow()
        state = newState
        val hasExtraRow = hasExtraRow()
        // Example with 20 items: going from LOADING to LOADING_DONE drops the footer, and because
        // state is already updated, getItemCount returns 20, the old footer position. LOADING_DONE
        // to LOADING inserts at 20. LOADING to LOADING_ERROR keeps the footer and rebinds position
        // 20.
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow)
                notifyItemRemoved(getItemCount())
            else
                notifyItemInserted(getItemCount() - 1)
        } else if (hasExtraRow && previousState != newState) {
            notifyItemChanged(getItemCount() - 1)
        }
    }

    /**
     * Uses super.getItemCount so the footer is left out of its own check and the overridden
     * getItemCount does not recurse. An empty list never gets a footer.
     */
    fun hasExtraRow() = super.getItemCount() != 0 && (state == LOADING || state == LOADING_ERROR)

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Type 1 is a bonus row and type 2 the footer; onCreateViewHolder relies on these same
        // numbers.
        return if (position < super.getItemCount()) 1
        else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < super.getItemCount()) {
            holder as BonusViewHolder
            getItem(position)!!.run {
                holder.binding.run {
                    bonusTitle.text = name
                    // The text compares winner with WinnerStatus values, while the colour below
                    // checks null and 1 directly, so a change to the status codes must touch both.
                    bonusResult.text = when(winner) {
                        IN_PROGRESS.value -> Taxi216Application.getInstance().getString(R.string.bonus_pending)
                        LOOSER.value -> Taxi216Application.getInstance().getString(R.string.bonus_looser)
                        else -> Taxi216Application.getInstance().getString(R.string.bonus_winner)
                    }
                    when(winner) {
                        null -> bonusResult.setTextColor(ContextCompat.getColor(
                                Taxi216Application.getInstance(), R.color.black_basic))
                        1 -> bonusResult.setTextColor(ContextCompat.getColor(
                                Taxi216Application.getInstance(), R.color.green_basic))
                        else -> bonusResult.setTextColor(ContextCompat.getColor(
                                Taxi216Application.getInstance(), R.color.red))
                    }
                    bonusDateValue.text = startTime
                    // Shows progress against the target; for example, totalTime 5 and timeNeeded 8
                    // give "5 / 8".
                    val totalTimeFormat = "%s / %s"
                    appTimeUseValue.text = totalTimeFormat.format(totalTime,
                            timeNeeded)
                    val tripNumberFormat = "%s / %s"
                    bonusFinishedNumberValue.text = tripNumberFormat
                        .format(driverFinished, finishedReservation)
                    // The amount is made non-null with orZero, converted by toAmount and given two
                    // decimals before going into the price-unit string. The decimal separator
                    // follows the default locale.
                    bonusPrice.text = Taxi216Application.getInstance().getString(
                            R.string.global_price_unit_format, "%.2f".format(value.orZero().toAmount()))
                    // finishedRate 80 and rateNeeded 90 display as "80% / 90%".
                    bonusFinishedRateValue.text = "$finishedRate% / $rateNeeded%"
                }
            }
        } else {
            (holder as FooterViewHolder).bind(state)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding = ItemBonusDetailsBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            BonusViewHolder(binding, picasso)
        } else FooterViewHolder.create(parent, retryListener)
    }

    companion object {
        /**
         * Treats every item as new, so a submitted list is redrawn in full.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BonusDetails>() {
            override fun areItemsTheSame(oldItem: BonusDetails,
                                         newItem: BonusDetails): Boolean = false

            override fun areContentsTheSame(oldItem: BonusDetails,
                                            newItem: BonusDetails): Boolean = false
        }
    }

}
