/*
 * Sets sheetShown false only for HIDDEN and true for every other BottomSheetState; a value of
 * another type fails the cast.
 */
package app.di.map

import androidx.lifecycle.Observer
import tn.anypli.taxi216.global.enumeration.BottomSheetState
import tn.anypli.taxi216.ui.main.map.MapViewModel

class SheetStateObserver<T> constructor(private val viewModel: MapViewModel) : Observer<T> {

    override fun onChanged(t: T) {
        viewModel.run {
            sheetShown.value = t as BottomSheetState != BottomSheetState.HIDDEN
        }
    }
}
