/*
 * Asks the status view's listener to handle OUT_SERVICE and passes a callback that applies that
 * status to the same view; skipped if the listener is null.
 */
package app.di.map

import tn.anypli.taxi216.global.enumeration.TaxiStatus
import tn.anypli.taxi216.ui.main.map.CustomTaxiStatusView

class OutServiceStatusRequest(val statusView: CustomTaxiStatusView) : () -> Unit {
    override fun invoke() {
        statusView.taxiStatusListener?.onItemAction(
            TaxiStatus.OUT_SERVICE.value,
            OutServiceStatusCallback(this)
        )
    }
}
