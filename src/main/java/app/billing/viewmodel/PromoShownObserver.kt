package app.billing.viewmodel

import androidx.lifecycle.Observer
import tn.anypli.taxi216.ui.main.billing.BillingFragment

/**
 * Observe promotion changes to mark the promotion as shown.
 */
class PromoShownObserver constructor(private val fragment: BillingFragment) : Observer<Boolean?> {
    /**
     * Only true is copied to promoShown, so this never resets it to false. A null value throws.
     */
    override fun onChanged(t: Boolean?) {
        if (t!!)
            fragment.viewModelFor.promoShown.value = t
    }
}
