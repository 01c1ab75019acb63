package app.billing.details;

import a1.c0.w;

/**
 * Returns the BillingDetailsViewModel from viewModelProvider without change. module is only
 * checked for null.
 */
public final class BillingDetailsViewModelProvider implements c1.c.b {
    public final BillingDetailsPlaceholder module;
    public final e1.a.a<BillingDetailsViewModel> viewModelProvider;

    public BillingDetailsViewModelProvider(BillingDetailsPlaceholder billingDetailsPlaceholder,
            e1.a.a<BillingDetailsViewModel> viewModelProvider) {
        this.module = billingDetailsPlaceholder;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {
        BillingDetailsPlaceholder billingDetailsPlaceholder = this.module;
        // This is requested before the module check, so the view model is constructed even when
        // module is null and a NullPointerException follows.
        BillingDetailsViewModel billingDetailsViewModel = this.viewModelProvider.get();
        if (billingDetailsPlaceholder == null) {
            throw null;
        } else if (billingDetailsViewModel != null) {
            BillingDetailsViewModel billingDetailsViewModel2 = billingDetailsViewModel;
            w.b(billingDetailsViewModel2, "Cannot return null from a non-@Nullable @Provides method");
            return billingDetailsViewModel2;
        } else {
            y.v.c.i.a("viewModel");
            throw null;
        }
    }
}
