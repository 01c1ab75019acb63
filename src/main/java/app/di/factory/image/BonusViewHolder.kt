/*
 * Holds one bonus row's binding, plus the view model and click listener that the adapter hands to
 * each row it creates.
 */
package app.di.factory.image

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemBonusBinding
import app.ui.callback.TypedMarker
import tn.anypli.taxi216.data.model.bonus.Bonus

class BonusViewHolder(
    internal val binding: ItemBonusBinding,
    internal val bonusViewModel: BonusViewModel,
    internal val onItemClickListener: TypedMarker<Bonus>,
) : RecyclerView.ViewHolder(binding.root)
