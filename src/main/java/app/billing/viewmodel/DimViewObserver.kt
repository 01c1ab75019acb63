/*
 * Animates the billing dim overlay whenever a boolean flag changes. Each change starts a top slide
 * transition on the root layout. A true value fades the dim view in over 300 ms. A false value
 * fades it out, and DimViewHideListener then sets it to GONE. A null value throws.
 */
package app.billing.viewmodel

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import tn.anypli.taxi216.ui.main.billing.BillingFragment

/**
 * Observer to the change of the visibility of the dimmed view.
 */
class DimViewObserver constructor(private val fragment: BillingFragment) : Observer<Boolean?> {
    override fun onChanged(t: Boolean?) {
        val transition = androidx.transition.Slide(Gravity.TOP)
        fragment.bind.rootLayout.let { transition.addTarget(it) }
        androidx.transition.TransitionManager.beginDelayedTransition(fragment.bind.sceneRoot as ViewGroup, transition)
        if (t!!) {
            fragment.bind.dimViewBilling.apply {
                alpha = 0f
                visibility = View.VISIBLE
                // Clearing the listener drops any hide listener left from an earlier fade-out, so
                // it cannot hide the view after this fade-in.
                animate()
                    .alpha(1f)
                    .setDuration(300)
                    .setListener(null)
            }
        } else {
            fragment.bind.dimViewBilling.apply {
                alpha = 1f
                animate()
                    .alpha(0f)
                    .setDuration(300)
                    .setListener(DimViewHideListener(fragment))
            }
        }
    }
}
