package app.billing.viewmodel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import tn.anypli.taxi216.ui.main.billing.BillingFragment

/**
 * Listener to know when the animation of dismissing the dimmed view is finished.
 */
class DimViewHideListener constructor(private val fragment: BillingFragment) : AnimatorListenerAdapter() {
    /**
     * The dim view becomes GONE only after the fade-out ends, so it stays visible while fading.
     */
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        fragment.bind.dimViewBilling.visibility = View.GONE
    }
}
