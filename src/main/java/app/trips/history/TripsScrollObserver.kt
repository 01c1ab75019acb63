/*
 * Scrolls the fragment's trip list to the top whenever the adapter inserts items starting at
 * position 0.
 */
package app.trips.history

import androidx.recyclerview.widget.RecyclerView
import tn.anypli.taxi216.ui.main.history.TripsFragment

class TripsScrollObserver(private val fragment: TripsFragment) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // Items inserted lower down, such as appended pages, leave the scroll position alone.
        if (positionStart == 0) {
            fragment.bind.tripsList.smoothScrollToPosition(positionStart)
        }
    }
}
