/*
 * Shows Parameter items in a RecyclerView. onResult replaces the backing list and redraws every
 * row, and each bound row gets its item, an icon chosen by its title and the view model as its
 * click model. parameterViewModel must be assigned before the first row is created.
 */
package app.account.radius.parameters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ParameterItemBinding as ItemParameterBinding
import app.ui.callback.ResultListener
import com.squareup.picasso.Picasso
import tn.anypli.taxi216.data.model.Parameter
import tn.anypli.taxi216chauffeur.R

class ParameterAdapter constructor(
    private val picasso: Picasso,
) : RecyclerView.Adapter<ParameterViewHolder>(), ResultListener<List<Parameter>> {

    /**
     * This is lateinit, so reading it in onCreateViewHolder before it is assigned throws
     * UninitializedPropertyAccessException. Every holder keeps this same instance as its click
     * listener.
     */
    lateinit var parameterViewModel: ParameterViewModel
    private val parameters = ArrayList<Parameter>()

    /**
     * Copies data into the adapter's own list, so later changes to the caller's list don't alter
     * the rows shown. An empty list clears all rows.
     */
    override fun onResult(data: List<Parameter>) {
        parameters.clear()
        parameters.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = parameters.size

    override fun onBindViewHolder(holder: ParameterViewHolder, position: Int) {
        val parameter = parameters[position]
        holder.binding.setParameter(parameter)
        // Only a title exactly equal to "profile" gets the user icon. Every other title, including
        // an unexpected one, falls to the radius icon.
        if (parameter.title == ParameterAdapterConstants.PROFILE)
            holder.binding.icon.setImageResource(R.drawable.ic_user)
        else holder.binding.icon.setImageResource(R.drawable.ic_radius)
        holder.binding.setModel(holder.onItemClickListener)
        // The launcher drawable is looked up but not used
        androidx.appcompat.content.res.AppCompatResources.getDrawable(holder.binding.root.context, R.mipmap.ic_launcher)
        // Applies the binding changes now, so a recycled row shows its new item before it is laid
        // out.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParameterViewHolder {
        val localViewModel = parameterViewModel
        val inflater = LayoutInflater.from(parent.context)
        return ParameterViewHolder(
            ItemParameterBinding.inflate(inflater, parent, false),
            localViewModel,
            picasso
        )
    }
}
