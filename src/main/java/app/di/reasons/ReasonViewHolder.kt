/*
 * Row holder that pairs a reason item binding with the shared list view model.
 */
package app.di.reasons

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ReasonItemBinding as ItemReasonBinding

class ReasonViewHolder(val binding: ItemReasonBinding, val viewModel: ReasonsListViewModel)
    : RecyclerView.ViewHolder(binding.root)
