/*
 * Forwards a click to the status view's listener as an OCCUPIED request; nothing happens when no
 * listener is set.
 */
package app.di.map

import tn.anypli.taxi216.global.enumeration.TaxiStatus
import tn.anypli.taxi216.ui.main.map.CustomTaxiStatusView

class OccupiedStatusClick(val statusView: CustomTaxiStatusView) : () -> Unit {
    override fun invoke() {
        statusView.taxiStatusListener?.onItemAction(
            TaxiStatus.OCCUPIED.value,
            OccupiedStatusAction(this)
        )
    }
}
