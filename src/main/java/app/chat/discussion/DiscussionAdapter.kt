/*
 * Shows a paged chat discussion as driver and assistant bubbles, with one footer row after the
 * messages for paging progress or errors. Paging supplies the Message pages. onStateChanged
 * decides whether the footer exists, so getItemCount, getItemViewType and onBindViewHolder all
 * treat the position equal to the loaded count as the footer. The footer holder receives
 * retryListener.
 */
package app.chat.discussion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import adapter.FooterViewHolder
import adapter.ImageTextViewHolder
import adapter.ImageViewHolder
import app.repository.UserRepository
import app.ui.binding.ChatBubbleBinding as ItemBubbleAssistantBinding
import app.ui.binding.BubbleDriverItemBinding as ItemBubbleDriverBinding
import app.ui.callback.Retryable
import app.ui.callback.StateListener
import app.util.toPhotoUrl as formatText
import com.squareup.picasso.Picasso
import tn.anypli.taxi216.data.model.help.Message
import tn.anypli.taxi216.global.enumeration.State

class DiscussionAdapter(
    private val picasso: Picasso,
    private val userRepository: UserRepository
) : PagedListAdapter<Message, RecyclerView.ViewHolder>(diffCallback), StateListener {

    /**
     * Passed to every footer holder; because it is lateinit, reading it before assignment throws,
     * so it must be set before the first footer row is created.
     */
    lateinit var retryListener: Retryable
    /**
     * Starts as LOADING_INITIAL, which never shows the footer, so there is no extra row until a
     * later page load begins or fails.
     */
    private var state: State = State.LOADING_INITIAL

    companion object {
        val diffCallback: DiffUtil.ItemCallback<Message> = object : DiffUtil.ItemCallback<Message>(){
            override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean {
                return oldItem == newItem
            }
            override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean {
                return oldItem.id == newItem.id
            }

        }
    }
    /**
     * Compares footer visibility before and after the update to pick the notification. With 10
     * messages, going from LOADING_INITIAL to LOADING inserts position 10, and LOADING to
     * LOADING_ERROR changes position 10. LOADING_ERROR to a done state removes position 10, which
     * equals itemCount once the footer is gone.
     */
    override fun onStateChanged(newState: State) {
        val previousState = state
        val hadLoader = isLoaderShown()
        state = newState
        val hasLoader = isLoaderShown()
        if (hadLoader != hasLoader) {
            if (hadLoader) {
                notifyItemRemoved(itemCount)
            } else {
                notifyItemInserted(itemCount - 1)
            }
        } else if (hasLoader && previousState != newState) {
            notifyItemChanged(itemCount - 1)
        }
    }
    // A footer row is appended after the loaded messages while the next page loads or has failed
    private fun isLoaderShown(): Boolean {
        return super.getItemCount() != 0 && (state == State.LOADING || state == State.LOADING_ERROR)
    }
    override fun getItemCount(): Int {
        return super.getItemCount() + if (isLoaderShown()) 1 else 0
    }
    // View types: 1 = driver bubble, 2 = assistant bubble, 3 = footer
    override fun getItemViewType(position: Int): Int {
        val loaded = super.getItemCount()
        return if (position < loaded) {
            // Assumes every loaded position holds a non-null item; a null placeholder there would
            // throw.
            val item = getItem(position)!!
            if (item.sender==1) 1 else 2
        } else {
            3
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            2 -> {
                val message = getItem(position)!!
                (holder as ImageViewHolder).binding.message = message
            }
            1 -> {
                val message = getItem(position)!!
                val userHolder = holder as ImageTextViewHolder
                userHolder.binding.message = message
                userHolder.binding.picasso = userHolder.picasso
                userHolder.binding.text = userHolder.label?.formatText()
            }
            else -> (holder as FooterViewHolder).bind(state)
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                 // The current user's photo is read when the driver holder is created and passed
                 // to its constructor; rebinding the holder does not read it again.
                 val urlImage = userRepository.getCurrentUser().photo
                 val binding = ItemBubbleDriverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                 ImageTextViewHolder(binding, picasso, urlImage)
            }
            2 -> {
                val binding = ItemBubbleAssistantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ImageViewHolder(binding, picasso)
            }
            else -> FooterViewHolder.create(parent, retryListener)
        }
    }
}
