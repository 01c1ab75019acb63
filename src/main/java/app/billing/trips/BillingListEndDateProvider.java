package app.billing.trips;

import a1.c0.w;

import tn.anypli.taxi216.ui.billing.my.BillingListDetailsActivity;

/**
 * Supplies the "end_date" String from BillingListDetailsActivity's intent.
 */
public final class BillingListEndDateProvider implements c1.c.b {
    public final BillingTripsConstants module;
    public final e1.a.a<BillingListDetailsActivity> activityProvider;

    public BillingListEndDateProvider(BillingTripsConstants billingTripsConstants,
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
            // The key must match the one the intent was built with, and getStringExtra returns
            // null if it is absent. BillingListStartDateProvider reads "start_date" the same way.
            String stringExtra = billingListDetailsActivity.getIntent().getStringExtra("end_date");
            y.v.c.i.a(stringExtra, "billingListDetailsActivi…tailsTrip.EXTRA_END_DATE)");
            String str = stringExtra;
            w.b((Object) str, "Cannot return null from a non-@Nullable @Provides method");
            return str;
        } else {
            y.v.c.i.a("billingListDetailsActivity");
            throw null;
        }
    }
}
