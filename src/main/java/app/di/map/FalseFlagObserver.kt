/*
 * Clears the map fragment's markers and ground overlays each time false is emitted; true values
 * are ignored.
 */
package app.di.map

import androidx.lifecycle.Observer
import tn.anypli.taxi216.ui.main.map.MapFragment

class FalseFlagObserver(private val fragment: MapFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) {
            fragment.clearMarkers()
            fragment.clearGroundOverlays()
        }
    }
}
