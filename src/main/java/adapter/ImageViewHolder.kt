/*
 * Row holder that wraps a chat bubble binding and also receives a Picasso instance.
 */
package adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ChatBubbleBinding
import com.squareup.picasso.Picasso

class ImageViewHolder(
    val binding: ChatBubbleBinding,
    picasso: Picasso
) : RecyclerView.ViewHolder(binding.root)
