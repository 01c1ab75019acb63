/*
 * Row holder for a Places autocomplete suggestion that keeps the item binding and the listener
 * receiving the chosen AutocompletePrediction.
 */
package adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AutocompleteItemBinding
import app.ui.callback.ValueListener
import com.google.android.libraries.places.api.model.AutocompletePrediction

class PlaceViewHolder(
    val binding: AutocompleteItemBinding,
    val listener: ValueListener<AutocompletePrediction>
) :
    RecyclerView.ViewHolder(binding.root)
