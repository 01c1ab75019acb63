/*
 * Hands out the BillingDetailsViewModel obtained from an injected provider after checking that the
 * module and the view model are non-null. It builds nothing itself and returns whatever the
 * upstream provider gives.
 */
package app.billing.details;

import dagger.internal.Preconditions;

public final class BillingDetailsViewModelProvider implements dagger.internal.Factory {
    public final BillingDetailsPlaceholder module;
    public final javax.inject.Provider<BillingDetailsViewModel> viewModelProvider;

    public BillingDetailsViewModelProvider(BillingDetailsPlaceholder billingDetailsPlaceholder,
            javax.inject.Provider<BillingDetailsViewModel> viewModelProvider) {
        this.module = billingDetailsPlaceholder;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {
        BillingDetailsPlaceholder billingDetailsPlaceholder = this.module;
        // The view model is requested before the module check, so the upstream provider still
        // runs, and may construct a view model, even when the module is null and get() then
        // throws.
        BillingDetailsViewModel billingDetailsViewModel = this.viewModelProvider.get();
        if (billingDetailsPlaceholder == null) {
            throw null;
        } else if (billingDetailsViewModel != null) {
            BillingDetailsViewModel billingDetailsViewModel2 = billingDetailsViewModel;
            // This check cannot fail because the branch has already ruled out null; it keeps the
            // provides-method contract explicit.
            Preconditions.checkNotNull(billingDetailsViewModel2, "Cannot return null from a non-@Nullable @Provides method");
            return billingDetailsViewModel2;
        } else {
            // This line is reached only with a null view model, and the Kotlin check throws before
            // the throw below.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingDetailsViewModel, "viewModel");
            throw null;
        }
    }
}
