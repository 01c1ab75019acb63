/*
 * Row holder for the parameter list. It carries the inflated item binding, the listener the
 * adapter passes to the binding as its model, and a Picasso instance.
 */
package app.account.radius.parameters

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ParameterItemBinding as ItemParameterBinding
import app.ui.callback.ValueListener
import com.squareup.picasso.Picasso
import tn.anypli.taxi216.data.model.Parameter

class ParameterViewHolder constructor(
    val binding: ItemParameterBinding,
    val onItemClickListener: ValueListener<Parameter>,
    val picasso: Picasso,
) : RecyclerView.ViewHolder(binding.root)
