/*
 * Help list row holder keeping the item binding and the listener that HelpClickListener calls on a
 * tap; it also takes a Picasso instance.
 */
package adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HelpItemBinding
import app.ui.callback.ValueListener
import com.squareup.picasso.Picasso
import tn.anypli.taxi216.data.model.help.HelpData

class HelpViewHolder(
    val binding: HelpItemBinding,
    val onItemClickListener: ValueListener<HelpData>,
    picasso: Picasso
) :
    RecyclerView.ViewHolder(binding.root)
