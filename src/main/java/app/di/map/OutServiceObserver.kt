/*
 * When the observed Boolean is true, sets the view model's taxi status to the out-of-service
 * value. A false value changes nothing.
 */
package app.di.map

import androidx.lifecycle.Observer
import tn.anypli.taxi216.global.enumeration.TaxiStatus
import tn.anypli.taxi216.ui.main.map.MapFragment

internal class OutServiceObserver(private val fragment: MapFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        if (t!!) {
            fragment.viewModel.taxiStatus.value = TaxiStatus.OUT_SERVICE.value
        }
    }
}
