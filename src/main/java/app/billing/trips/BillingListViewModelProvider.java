/*
 * Returns the BillingTripsViewModel from an injected provider after checking that the module and
 * the view model are non-null. It creates nothing itself, so what it returns depends entirely on
 * what the upstream provider binds.
 */
package app.billing.trips;

import dagger.internal.Preconditions;

public final class BillingListViewModelProvider implements dagger.internal.Factory {
    public final BillingTripsConstants module;
    public final javax.inject.Provider<BillingTripsViewModel> viewModelProvider;

    public BillingListViewModelProvider(BillingTripsConstants billingTripsConstants,
            javax.inject.Provider<BillingTripsViewModel> viewModelProvider) {
        this.module = billingTripsConstants;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {
        BillingTripsConstants billingTripsConstants = this.module;
        // The view model is fetched before the module check, so the upstream provider runs even
        // when the module is null.
        BillingTripsViewModel billingTripsViewModel = this.viewModelProvider.get();
        if (billingTripsConstants == null) {
            throw null;
        } else if (billingTripsViewModel != null) {
            BillingTripsViewModel billingTripsViewModel2 = billingTripsViewModel;
            // This check cannot fail after the branch test; it keeps the non-null provides
            // contract visible.
            Preconditions.checkNotNull(billingTripsViewModel2, "Cannot return null from a non-@Nullable @Provides method");
            return billingTripsViewModel2;
        } else {
            // This line runs only for a null view model, and the Kotlin check throws before the
            // throw below.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingTripsViewModel, "viewModel");
            throw null;
        }
    }
}
