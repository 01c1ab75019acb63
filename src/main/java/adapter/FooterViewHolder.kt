/*
 * Footer row holder for a paged list. bind pushes the current load State and the Retryable into
 * the footer binding, and the create factory inflates the footer layout against the parent
 * RecyclerView.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ListFooterBinding as ItemListFooterBinding
import app.ui.callback.Retryable
import tn.anypli.taxi216.global.enumeration.State

class FooterViewHolder(
    val binding: ItemListFooterBinding,
    private val retryListener: Retryable
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(state: State) {
        binding.state = state
        binding.listItem = retryListener
        // Applies the new state right away rather than on the next frame, so the footer is correct
        // when it is drawn.
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup, retryListener: Retryable): FooterViewHolder {
            // Passing false for attachToParent leaves attaching the row to RecyclerView.
            val view = ItemListFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FooterViewHolder(view, retryListener)
        }
    }
}
