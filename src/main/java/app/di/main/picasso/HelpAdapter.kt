/*
 * Shows paged help conversations in a RecyclerView, with one footer row after the last item that
 * reflects the load state. Paging feeds HelpData pages through the PagedListAdapter base, and the
 * owner pushes State values into onStateChanged. hasExtraRow combines the loaded count with that
 * state to decide whether the footer takes an extra position. View type 1 binds a help row and
 * type 2 binds the footer to the current state. onItemClickListener and retryListener must both be
 * set before the first view holder is created.
 */
package app.di.main.picasso

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.callback.Retryable
import app.ui.callback.StateListener
import app.ui.callback.ValueListener
import app.ui.binding.HelpItemBinding as ItemHelpBinding
import adapter.FooterViewHolder
import adapter.HelpClickListener
import adapter.HelpViewHolder
import com.squareup.picasso.Picasso
import tn.anypli.taxi216.Taxi216Application
import tn.anypli.taxi216.data.model.help.HelpData
import tn.anypli.taxi216.global.enumeration.State
import tn.anypli.taxi216chauffeur.R

class HelpAdapter(
        private val picasso: Picasso)
    : PagedListAdapter<HelpData, RecyclerView.ViewHolder>(DIFF_CALLBACK)
        , StateListener {

    companion object {
        /**
         * Items are matched by full equality and contents by id, so two unequal items sharing an
         * id are treated as different items.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HelpData>() {
            override fun areItemsTheSame(oldItem: HelpData, newItem: HelpData): Boolean =
                    oldItem == newItem

            override fun areContentsTheSame(oldItem: HelpData, newItem: HelpData): Boolean =
                    oldItem.id == newItem.id
        }
    }

    lateinit var onItemClickListener: ValueListener<HelpData>
    lateinit var retryListener: Retryable
    /**
     * Starts as LOADING_INITIAL, which shows no footer until a LOADING or LOADING_ERROR state
     * arrives.
     */
    private var loadState: State = State.LOADING_INITIAL

    /**
     * The footer row is counted before and after the state change, so RecyclerView gets exactly
     * one insert, remove or change for it.
     */
    override fun onStateChanged(newState: State) {
        val previousState = this.loadState
        val hadExtraRow = hasExtraRow()
        this.loadState = newState
        val hasExtraRow = hasExtraRow()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // loadState is already updated here, so itemCount no longer counts the footer and
                // equals its old position: with 10 items, position 10 is removed.
                notifyItemRemoved(itemCount)
            } else {
                // itemCount now includes the new footer, so itemCount - 1 is its position: 10 with
                // 10 loaded items.
                notifyItemInserted(itemCount - 1)
            }
        } else if (hasExtraRow && previousState != newState) {
            // The footer stays but moves between LOADING and LOADING_ERROR, so it is rebound to
            // show the new state.
            notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * The footer shows only while the state is LOADING or LOADING_ERROR and at least one item is
     * loaded. An empty list shows none.
     */
    private fun hasExtraRow(): Boolean =
            !(super.getItemCount() == 0 || loadState != State.LOADING && loadState != State.LOADING_ERROR)

    override fun getItemCount() = super.getItemCount() +
            if (hasExtraRow()) 1 else 0

    // 1: help item, 2: loading footer
    override fun getItemViewType(position: Int): Int =
            when(position < super.getItemCount()) {
                true -> 1
                false -> 2
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < super.getItemCount()) {
            val helpHolder = holder as HelpViewHolder
            val trip = getItem(position)!!

            helpHolder.run {
                binding.helpData = trip
                binding.container.setOnClickListener(HelpClickListener(helpHolder, trip))
                // Holders are reused, so both branches set the background and subtitle style. An
                // unseen last message gets grey and bold, a seen one white and normal.
                if (trip.lastMessage.isSeen) {
                    binding.container.setBackgroundResource(R.color.white_basic)
                    binding.subtitleText.setTypeface(null, Typeface.NORMAL)
                } else {
                    binding.container.setBackgroundResource(R.color.grey_cloud)
                    binding.subtitleText.setTypeface(null, Typeface.BOLD)
                }
                // The action text is bold only when stateText equals the localized waiting string.
                if (trip.stateText== Taxi216Application.getInstance().getString(R.string.help_fragment_waiting))
                    binding.actionText.setTypeface(null, Typeface.BOLD)
                else binding.actionText.setTypeface(null, Typeface.NORMAL)
            }
            // Type 1 gets the green help icon, and every other type gets the red claim icon.
            if (trip.type != 1) {
                helpHolder.binding.bindingTypeHelp.text = Taxi216Application.getInstance().getString(R.string.help_fragment_claim_icon)
                helpHolder.binding.bindingTypeHelp.setTextColor(ContextCompat.getColor(Taxi216Application.getInstance(), R.color.red))

            }
            else {
                helpHolder.binding.bindingTypeHelp.text = Taxi216Application.getInstance().getString(R.string.help_fragment_help_icon)
                helpHolder.binding.bindingTypeHelp.setTextColor(ContextCompat.getColor(Taxi216Application.getInstance(), R.color.green_basic))
            }
        }
        else (holder as FooterViewHolder).bind(loadState)
    }


    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        // Every view type other than 1 builds the footer, which is wired to retryListener.
        return when (viewType) {
            1 -> {
                val listener = onItemClickListener
                val binding = ItemHelpBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HelpViewHolder(binding, listener, picasso)
            }
            else -> FooterViewHolder.create(parent, retryListener)
        }
    }


}
