/*
 * Reapplies the map's style from the toggle's new state and the fragment's possibly null context
 * on each call.
 */
package app.di.map

import app.extension.applyMapStyle
import tn.anypli.taxi216.ui.main.map.MapFragment

internal class MyLocationToggleListener(
    private val fragment: MapFragment,
) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        fragment.map.applyMapStyle(
            isEnabled,
            fragment.context
        )
    }
}
