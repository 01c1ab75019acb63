package app.billing.trips;

import a1.c0.w;

import tn.anypli.taxi216.ui.billing.my.BillingListDetailsActivity;

/**
 * Supplies the "start_date" String from BillingListDetailsActivity's intent.
 */
public final class BillingListStartDateProvider implements c1.c.b {
    public final BillingTripsConstants module;
    public final e1.a.a<BillingListDetailsActivity> activityProvider;

    public BillingListStartDateProvider(BillingTripsConstants billingTripsConstants,
            e1.a.a<BillingListDetailsActivity> activityProvider) {
        this.module = billingTripsConstants;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        BillingTripsConstants billingTripsConstants = this.module;
        BillingListDetailsActivity billingListDetailsActivity = this.activityProvider.get();
        if (billingTripsConstants == null) {
            throw null;
        } else if (billingListDetailsActivity != null) {
            // The key must match the one the intent was built with, and a missing extra comes back
            // null. BillingListEndDateProvider reads "end_date" the same way.
            String stringExtra = billingListDetailsActivity.getIntent().getStringExtra("start_date");
            y.v.c.i.a(stringExtra, "billingListDetailsActivi…ilsTrip.EXTRA_START_DATE)");
            String str = stringExtra;
            w.b((Object) str, "Cannot return null from a non-@Nullable @Provides method");
            return str;
        } else {
            y.v.c.i.a("billingListDetailsActivity");
            throw null;
        }
    }
}
