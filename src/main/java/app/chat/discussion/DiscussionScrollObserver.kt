/*
 * Scrolls the discussion list to the top whenever new items are inserted at position 0.
 */
package app.chat.discussion

import androidx.recyclerview.widget.RecyclerView
import tn.anypli.taxi216.ui.chat.DiscussionActivity
import tn.anypli.taxi216chauffeur.R

class DiscussionScrollObserver(private val activity: DiscussionActivity) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // Insertions further down, such as appended older pages, leave the scroll position alone.
        if (positionStart == 0) {
            val recyclerView = activity.findViewById<RecyclerView>(R.id.recyclerDiscussion)
            recyclerView!!.smoothScrollToPosition(positionStart)
        }
    }
}
