/*
 * Scrolls the bonus history list to its first row when items are inserted at position 0; later
 * inserts, say at 20, don't scroll.
 */
package app.bonus.history

import androidx.recyclerview.widget.RecyclerView

class BonusHistoryObserver(private val history: BonusHistoryFragment) :
    RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (positionStart == 0) {
            history.binding.recyclerListBonusDetails.smoothScrollToPosition(positionStart);
        }
    }

}
