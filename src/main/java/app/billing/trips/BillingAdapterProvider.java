package app.billing.trips;

import a1.c0.w;

import b1.d.b.u;

/**
 * Builds a new BillingTripsAdapter from the u instance on every get().
 */
public final class BillingAdapterProvider implements c1.c.b {
    public final BillingTripsConstants module;
    public final e1.a.a<u> picassoProvider;

    public BillingAdapterProvider(BillingTripsConstants billingTripsConstants,
            e1.a.a<u> picassoProvider) {
        this.module = billingTripsConstants;
        this.picassoProvider = picassoProvider;
    }

    @Override
    public Object get() {
        BillingTripsConstants billingTripsConstants = this.module;
        // This is fetched before the module check, so with a null module the u provider is still
        // called once.
        u picasso = this.picassoProvider.get();
        if (billingTripsConstants == null) {
            throw null;
        } else if (picasso != null) {
            BillingTripsAdapter billingTripsAdapter = new BillingTripsAdapter(picasso);
            w.b(billingTripsAdapter, "Cannot return null from a non-@Nullable @Provides method");
            return billingTripsAdapter;
        } else {
            y.v.c.i.a("picasso");
            throw null;
        }
    }
}
