/*
 * Row holder for a bubble driver item that keeps its binding, a Picasso loader and an optional
 * label.
 */
package adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BubbleDriverItemBinding
import com.squareup.picasso.Picasso

class ImageTextViewHolder(
    val binding: BubbleDriverItemBinding,
    val picasso: Picasso,
    val label: String?
) :
    RecyclerView.ViewHolder(binding.root)
