/*
 * Shows Places autocomplete predictions in a RecyclerView list, binding each prediction's full
 * text and object into an inflated item layout. As a ListAdapter it diffs submitted lists by place
 * id. Every view holder is a PlaceViewHolder created with the adapter's shared listener, which the
 * item binding then receives as its viewModel.
 */
package app.route.update

import adapter.PlaceViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AutocompleteItemBinding
import app.ui.callback.ValueListener
import com.google.android.libraries.places.api.model.AutocompletePrediction

class PredictionAdapter: ListAdapter<AutocompletePrediction, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Must be assigned before the first onCreateViewHolder call, or reading it throws.
     */
    lateinit var listener: ValueListener<AutocompletePrediction>

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<AutocompletePrediction>(){
            override fun areItemsTheSame(
                oldItem: AutocompletePrediction,
                newItem: AutocompletePrediction
            )= oldItem.placeId == newItem.placeId

            // Contents count as equal whenever ids match, so a prediction whose text changes under
            // the same id is not rebound.
            override fun areContentsTheSame(
                oldItem: AutocompletePrediction,
                newItem: AutocompletePrediction
            )= oldItem.placeId == newItem.placeId

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val placeHolder = holder as PlaceViewHolder
        val prediction = getItem(position)
        placeHolder.binding.setText(prediction.getFullText(null).toString())
        placeHolder.binding.prediction = prediction
        placeHolder.binding.viewModel = placeHolder.listener
        placeHolder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AutocompleteItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PlaceViewHolder(binding, listener)
    }
}
