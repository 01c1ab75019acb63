/*
 * Reacts to bottom-sheet state changes on the map screen by the enum's ordinal. Ordinal 0 closes a
 * drawer and, after a short delay, plays an alert and stops the sheet from being hidden. Ordinal 1
 * frees the alert's player and hides the sheet, and other ordinals do nothing.
 */
package app.di.map

import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import tn.anypli.taxi216.global.enumeration.BottomSheetState
import tn.anypli.taxi216.ui.main.map.MapFragment

class BottomSheetStateObserver(private val fragment: MapFragment) : Observer<BottomSheetState?> {
    override fun onChanged(bottomSheetState: BottomSheetState?) {
        // The value is forced non-null, so a null emission throws; because branching is on the
        // ordinal, reordering the enum's constants changes which branch runs.
        when (bottomSheetState!!.ordinal) {
            0 -> {
                fragment.getBinding().drawerLayout.closeDrawer(8388613)
                // The posted block runs 300 ms later and checks for a context, since the fragment
                // may be detached by then.
                fragment.getBinding().contentView.postDelayed({
                    if (fragment.context != null) {
                        fragment.navigationHelper.playAlert(fragment.requireContext())
                        // The sheet is made non-hideable first; only a sheet in state 5 is moved
                        // to 6, and other states stay as they are.
                        BottomSheetBehavior.from(fragment.getBinding().bottomSheetMapFragment).isHideable = false
                        if (BottomSheetBehavior.from(fragment.getBinding().bottomSheetMapFragment).state == 5) {
                            BottomSheetBehavior.from(fragment.getBinding().bottomSheetMapFragment).state = 6
                        }
                    }
                }, 300)
            }

            1 -> {
                val alertPlayer = fragment.navigationHelper
                // The safe calls skip the reset and release when no player exists, and the
                // reference is dropped either way.
                alertPlayer.mediaPlayer?.reset()
                alertPlayer.mediaPlayer?.release()
                alertPlayer.mediaPlayer = null
                // Hideable is switched back on, undoing branch 0, before the state is set.
                BottomSheetBehavior.from(fragment.getBinding().bottomSheetMapFragment).isHideable = true
                BottomSheetBehavior.from(fragment.getBinding().bottomSheetMapFragment).state = 5
            }
        }
    }
}
