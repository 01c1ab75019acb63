/*
 * Shows a paged list of BalanceData rows, plus one footer row after them while a page is loading
 * or has failed. The paging library supplies the items. onStateChanged receives load states and
 * keeps the footer in step by notifying an insert, a removal or a change. Set listener and
 * retryListener before the first view holder is created, because onCreateViewHolder reads them and
 * uninitialized lateinit properties throw.
 */
package app.di.factory.screen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import adapter.FooterViewHolder
import app.ui.binding.ItemBalanceDetailsBinding
import app.ui.callback.Retryable
import app.ui.callback.StateListener
import app.ui.callback.ValueListener
import com.squareup.picasso.Picasso
import tn.anypli.taxi216.data.model.billing.BalanceData
import tn.anypli.taxi216.global.enumeration.State

class BalanceListAdapter(
        picasso: Picasso
) : PagedListAdapter<BalanceData, RecyclerView.ViewHolder>(diffCallback), StateListener {


    lateinit var listener: ValueListener<BalanceData>

    lateinit var retryListener: Retryable
    /**
     * LOADING_INITIAL shows no footer; only LOADING and LOADING_ERROR do.
     */
    var state = State.LOADING_INITIAL


    /// ------------------------- State Listener --------------------------

    override fun onStateChanged(newState: State) {
        val previousState = state

        // Footer presence is sampled before and after the assignment, and the difference picks the
        // notification. For example, with 10 items, going from LOADING to LOADING_ERROR keeps the
        // footer, so row 10 is redrawn. Leaving both footer states removes row 10.
        val hadExtraRow = hasExtraRow()
        state = newState
        val hasExtraRow = hasExtraRow()

        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // The footer is already excluded from itemCount here, so itemCount equals the
                // footer's old position.
                notifyItemRemoved(itemCount)
            } else {
                notifyItemInserted(itemCount - 1)
            }
        } else if (hasExtraRow && previousState !== newState) {
            notifyItemChanged(itemCount - 1)
        }
    }


    /// --------------- additional row for progress ------------------

    private fun hasExtraRow(): Boolean {
        // No footer is shown while the list has no items, whatever the state.
        return super.getItemCount() != 0 && (state == State.LOADING || state == State.LOADING_ERROR)
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }


    // 1: balance item, 2: footer row
    override fun getItemViewType(position: Int): Int {
        // Any position past the paged items is the footer.
        return if (position < super.getItemCount()) 1 else 2
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < super.getItemCount()) {
            val item = getItem(position)!!
            (holder as BalanceViewHolder).binding.setBalance(item)
        } else {
            (holder as FooterViewHolder).bind(state)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 gets a balance row holding listener; any other type gets a footer wired to
        // retryListener.
        return if (viewType == 1) BalanceViewHolder(ItemBalanceDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener) else FooterViewHolder.create(parent, retryListener)
    }

    companion object {

        private val diffCallback = object : DiffUtil.ItemCallback<BalanceData>() {
            override fun areItemsTheSame(oldItem: BalanceData,
                                         newItem: BalanceData): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: BalanceData,
                                            newItem: BalanceData): Boolean {
                return false
            }
        }
    }


}
