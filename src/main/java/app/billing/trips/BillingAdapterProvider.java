package app.billing.trips;

import dagger.internal.Preconditions;

import com.squareup.picasso.Picasso;

/**
 * Builds a new BillingTripsAdapter from the Picasso instance on every get().
 */
public final class BillingAdapterProvider implements dagger.internal.Factory {
    public final BillingTripsConstants module;
    public final javax.inject.Provider<Picasso> picassoProvider;

    public BillingAdapterProvider(BillingTripsConstants billingTripsConstants,
            javax.inject.Provider<Picasso> picassoProvider) {
        this.module = billingTripsConstants;
        this.picassoProvider = picassoProvider;
    }

    @Override
    public Object get() {
        BillingTripsConstants billingTripsConstants = this.module;
        // This is fetched before the module check, so with a null module the Picasso provider is still
        // called once.
        Picasso picasso = this.picassoProvider.get();
        if (billingTripsConstants == null) {
            throw null;
        } else if (picasso != null) {
            BillingTripsAdapter billingTripsAdapter = new BillingTripsAdapter(picasso);
            Preconditions.checkNotNull(billingTripsAdapter, "Cannot return null from a non-@Nullable @Provides method");
            return billingTripsAdapter;
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(picasso, "picasso");
            throw null;
        }
    }
}
