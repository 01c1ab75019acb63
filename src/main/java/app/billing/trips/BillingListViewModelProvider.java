package app.billing.trips;

import a1.c0.w;

/**
 * Returns the BillingTripsViewModel from viewModelProvider as is. module is only checked for null.
 */
public final class BillingListViewModelProvider implements c1.c.b {
    public final BillingTripsConstants module;
    public final e1.a.a<BillingTripsViewModel> viewModelProvider;

    public BillingListViewModelProvider(BillingTripsConstants billingTripsConstants,
            e1.a.a<BillingTripsViewModel> viewModelProvider) {
        this.module = billingTripsConstants;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {
        BillingTripsConstants billingTripsConstants = this.module;
        // This is obtained before the module check, so the view model is built even when a
        // NullPointerException follows.
        BillingTripsViewModel billingTripsViewModel = this.viewModelProvider.get();
        if (billingTripsConstants == null) {
            throw null;
        } else if (billingTripsViewModel != null) {
            BillingTripsViewModel billingTripsViewModel2 = billingTripsViewModel;
            w.b(billingTripsViewModel2, "Cannot return null from a non-@Nullable @Provides method");
            return billingTripsViewModel2;
        } else {
            y.v.c.i.a("viewModel");
            throw null;
        }
    }
}
