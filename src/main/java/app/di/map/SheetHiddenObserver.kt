/*
 * Recomputes map control visibility each time the bottom sheet state changes.
 */
package app.di.map

import androidx.lifecycle.Observer
import tn.anypli.taxi216.global.enumeration.BottomSheetState
import tn.anypli.taxi216.ui.main.map.MapViewModel

class SheetHiddenObserver(val viewModel: MapViewModel) : Observer<BottomSheetState> {
    override fun onChanged(t: BottomSheetState?) {
        // True only if HIDDEN, no active trip, account loaded and overlay shown; &&
        // short-circuits, so the !! reads run only once the sheet is HIDDEN.
        viewModel.controlsVisible.value =
            t == BottomSheetState.HIDDEN && !viewModel.tripActive.value!! && viewModel.accountLoaded.value!! && viewModel.overlayVisible.value!!
    }
}
