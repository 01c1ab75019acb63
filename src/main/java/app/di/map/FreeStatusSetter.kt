/*
 * Asks the view's listener to act on FREE and applies FREE only from its callback; without a
 * listener nothing changes.
 */
package app.di.map

import tn.anypli.taxi216.global.enumeration.TaxiStatus
import tn.anypli.taxi216.ui.main.map.CustomTaxiStatusView

class FreeStatusSetter(private val view: CustomTaxiStatusView) : () -> Unit {

    override operator fun invoke() {
        view.taxiStatusListener?.run {
            onItemAction(TaxiStatus.FREE.value) {
                view.applyStatus(TaxiStatus.FREE.value)
            }
        }
    }
}
