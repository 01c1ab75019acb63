/*
 * Smooth-scrolls the fragment's list back to the top when the adapter inserts items at position
 * zero.
 */
package app.di.main.picasso

import androidx.recyclerview.widget.RecyclerView
import tn.anypli.taxi216.ui.main.help.HelpAndSupportFragment

class HelpScrollObserver(val fragment: HelpAndSupportFragment) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // Inserts further down, such as appended pages, leave the scroll alone.
        if (positionStart == 0)
            fragment.bind.recyclerView.smoothScrollToPosition(positionStart)
    }
}
