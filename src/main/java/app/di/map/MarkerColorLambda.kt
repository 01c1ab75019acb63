package app.di.map

import tn.anypli.taxi216.ui.main.map.statusTextView
import android.graphics.Color
import tn.anypli.taxi216.ui.main.map.MapFragment

/**
 * Colore la vue de statut du [MapFragment] : vert si actif, rouge sinon.
 */
class MarkerColorLambda(private val fragment: MapFragment) : (Boolean) -> Unit {

    /**
     * Both branches need statusTextView: the !! throws NullPointerException if the binding has no
     * such view.
     */
    override fun invoke(isActive: Boolean) {
        if (isActive) {
            fragment.binding.statusTextView!!.setBackgroundColor(Color.GREEN)
        } else {
            fragment.binding.statusTextView!!.setBackgroundColor(Color.RED)
        }
    }
}
