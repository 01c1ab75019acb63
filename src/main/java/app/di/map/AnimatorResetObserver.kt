/*
 * On a true reset signal, cleans the fragment's map animator and clears the reference; false is
 * ignored.
 */
package app.di.map

import androidx.lifecycle.Observer
import tn.anypli.taxi216.ui.main.map.MapFragment

class AnimatorResetObserver(private val mapFragment: MapFragment) : Observer<Boolean> {
    override fun onChanged(reset: Boolean) {
        if (reset) {
            mapFragment.mapAnimator?.clean()
            mapFragment.mapAnimator = null
        }
    }
}
