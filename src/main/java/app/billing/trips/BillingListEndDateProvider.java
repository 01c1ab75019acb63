/*
 * Supplies the end date string the billing list activity was launched with, read from the
 * "end_date" extra of its intent on each get(). The module is used only to fail fast when it is
 * null. A missing extra gets no default: the Kotlin expression check throws, so callers receive
 * either a non-null string or an exception.
 */
package app.billing.trips;

import dagger.internal.Preconditions;

import tn.anypli.taxi216.ui.billing.my.BillingListDetailsActivity;

public final class BillingListEndDateProvider implements dagger.internal.Factory {
    public final BillingTripsConstants module;
    public final javax.inject.Provider<BillingListDetailsActivity> activityProvider;

    public BillingListEndDateProvider(BillingTripsConstants billingTripsConstants,
            javax.inject.Provider<BillingListDetailsActivity> activityProvider) {
        this.module = billingTripsConstants;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        BillingTripsConstants billingTripsConstants = this.module;
        // The activity is resolved before the module is checked, so its provider runs even on the
        // failing path.
        BillingListDetailsActivity billingListDetailsActivity = this.activityProvider.get();
        if (billingTripsConstants == null) {
            throw null;
        } else if (billingListDetailsActivity != null) {
            // getStringExtra returns null when the key is absent, and the next line turns that
            // null into an exception.
            String stringExtra = billingListDetailsActivity.getIntent().getStringExtra("end_date");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stringExtra, "billingListDetailsActivi…tailsTrip.EXTRA_END_DATE)");
            String str = stringExtra;
            Preconditions.checkNotNull((Object) str, "Cannot return null from a non-@Nullable @Provides method");
            return str;
        } else {
            // This line is reached only with a null activity; the Kotlin check throws, so the
            // following throw null is only a fallback.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingListDetailsActivity, "billingListDetailsActivity");
            throw null;
        }
    }
}
