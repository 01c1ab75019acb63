/*
 * Shows reasons in a RecyclerView. onResult replaces the whole backing list and redraws every row.
 * onCreateViewHolder inflates a row binding tied to reasonViewModel, and onBindViewHolder fills
 * that row with its reason and the view model.
 */
package app.di.reasons

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ReasonItemBinding as ItemReasonBinding
import app.ui.callback.ResultListener
import tn.anypli.taxi216.data.model.reason.Reason

class ReasonsAdapter : RecyclerView.Adapter<ReasonViewHolder>(), ResultListener<List<Reason>> {

    private val reasons = arrayListOf<Reason>()
    /**
     * Must be assigned before RecyclerView creates the first row, because reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var reasonViewModel: ReasonsListViewModel

    override fun onResult(data: List<Reason>) {
        reasons.clear()
        reasons.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return reasons.size
    }

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        val reason = reasons[position]
        holder.binding.reasonViewModel = holder.viewModel
        // The entry with id -1 is shown in bold
        if (reason.id == -1) {
            holder.binding.reasonRadio.setTypeface(null, Typeface.BOLD)
        } else {
            // Resetting to normal matters because a recycled holder may still be bold from an
            // earlier -1 row.
            holder.binding.reasonRadio.setTypeface(null, Typeface.NORMAL)
        }
        holder.binding.reason = reason
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val viewModel = reasonViewModel
        val binding = ItemReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReasonViewHolder(binding, viewModel)
    }
}
