/*
 * Flips the fragment view model's filter visibility each time the observed event fires, ignoring
 * its value.
 */
package app.billing.viewmodel

import androidx.lifecycle.Observer
import tn.anypli.taxi216.ui.main.billing.BillingFragment

/**
 * Observer for clicks over filter buttons.
 */
class FilterToggleObserver constructor(private val fragment: BillingFragment) : Observer<Void?> {
    override fun onChanged(t: Void?) {
        fragment.viewModelFor.toggleFilter()
    }
}
