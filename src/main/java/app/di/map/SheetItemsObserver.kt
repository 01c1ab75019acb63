/*
 * Watches adapter insertions and plays an alert when items arrive at the top of the list while the
 * bottom sheet is shown.
 */
package app.di.map

import androidx.recyclerview.widget.RecyclerView
import tn.anypli.taxi216.global.enumeration.BottomSheetState
import tn.anypli.taxi216.ui.main.map.MapFragment

class SheetItemsObserver(private val fragment: MapFragment) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        fragment.viewModel.run {
            // The context check keeps requireContext from throwing once the fragment is detached.
            if (positionStart == 0 && bottomSheetState.value == BottomSheetState.SHOWN
                    && fragment.context != null) {
                fragment.navigationHelper.playAlert(fragment.requireContext())
            }
        }
    }

}
