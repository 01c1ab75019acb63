/*
 * Supplies the "is_promoted" flag from the billing list activity's launching intent as a boxed
 * Boolean, read again on each get(). Unlike the date providers beside it, a missing extra is not
 * an error.
 */
package app.billing.trips;

import tn.anypli.taxi216.ui.billing.my.BillingListDetailsActivity;

public final class BillingListPromotedProvider implements dagger.internal.Factory {
    public final BillingTripsConstants module;
    public final javax.inject.Provider<BillingListDetailsActivity> activityProvider;

    public BillingListPromotedProvider(BillingTripsConstants billingTripsConstants,
            javax.inject.Provider<BillingListDetailsActivity> activityProvider) {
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
            // A missing key falls back to false, so a list opened without the flag is treated as
            // not promoted. The value is boxed because get() returns Object.
            return Boolean.valueOf(billingListDetailsActivity.getIntent().getBooleanExtra("is_promoted", false));
        } else {
            // This line is reached only with a null activity; the Kotlin check throws before the
            // throw below.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingListDetailsActivity, "billingListDetailsActivity");
            throw null;
        }
    }
}
