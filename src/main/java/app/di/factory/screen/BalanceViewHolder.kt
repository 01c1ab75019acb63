/*
 * Holds the inflated balance row binding, so the adapter can set each row's BalanceData on it. The
 * binding's root serves as the item view.
 */
package app.di.factory.screen

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemBalanceDetailsBinding
import app.ui.callback.ValueListener
import tn.anypli.taxi216.data.model.billing.BalanceData

class BalanceViewHolder(val binding: ItemBalanceDetailsBinding, onItemClickListener: ValueListener<BalanceData>) :
        RecyclerView.ViewHolder(binding.root) {


}
