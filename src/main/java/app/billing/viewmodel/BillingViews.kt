package app.billing.viewmodel

import android.view.View
import app.ui.binding.BillingBinding

/**
 * The dimmed view behind the filter panel.
 */
internal val BillingBinding.dimViewBilling: View
    get() = container

/**
 * The screen's root, where the filter panel's transition runs.
 */
internal val BillingBinding.sceneRoot: View
    get() = root
