/*
 * Starts the map fragment's location observation each time true is emitted; false is ignored.
 */
package app.di.map

import androidx.lifecycle.Observer
import tn.anypli.taxi216.ui.main.map.MapFragment

class ShowOnTrueObserver(private val fragment: MapFragment) : Observer<Boolean> {
    override fun onChanged(show: Boolean) {
        if (show) {
            fragment.observeLocation()
        }
    }
}
