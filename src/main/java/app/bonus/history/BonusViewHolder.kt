package app.bonus.history

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemBonusDetailsBinding
import com.squareup.picasso.Picasso

/**
 * To hold the view associated with [BonusDetails].
 */
internal class BonusViewHolder(val binding: ItemBonusDetailsBinding, picasso: Picasso)
    : RecyclerView.ViewHolder(binding.root)
