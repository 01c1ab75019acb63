/*
 * When invoked, sets OUT_SERVICE on the owning request's status view; OutServiceStatusRequest
 * passes it to the listener.
 */
package app.di.map

import tn.anypli.taxi216.global.enumeration.TaxiStatus
import tn.anypli.taxi216.ui.main.map.CustomTaxiStatusView

class OutServiceStatusCallback(private val owner: OutServiceStatusRequest) : () -> Unit {
    override fun invoke() {
        owner.statusView.applyStatus(TaxiStatus.OUT_SERVICE.value)
    }
}
