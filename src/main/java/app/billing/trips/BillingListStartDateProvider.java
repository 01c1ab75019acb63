/*
 * Supplies the start date string for the billing list, read from the "start_date" extra of the
 * activity's launching intent on each get(). It mirrors the end date provider with a different
 * key. A null module or a null activity fails fast, and a missing extra throws instead of yielding
 * null.
 */
package app.billing.trips;

import dagger.internal.Preconditions;

import tn.anypli.taxi216.ui.billing.my.BillingListDetailsActivity;

public final class BillingListStartDateProvider implements dagger.internal.Factory {
    public final BillingTripsConstants module;
    public final javax.inject.Provider<BillingListDetailsActivity> activityProvider;

    public BillingListStartDateProvider(BillingTripsConstants billingTripsConstants,
            javax.inject.Provider<BillingListDetailsActivity> activityProvider) {
        this.module = billingTripsConstants;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        BillingTripsConstants billingTripsConstants = this.module;
        // The activity provider is called before the module null check, so it runs even when get()
        // is about to throw.
        BillingListDetailsActivity billingListDetailsActivity = this.activityProvider.get();
        if (billingTripsConstants == null) {
            throw null;
        } else if (billingListDetailsActivity != null) {
            // The key must match the one used by the code that started the activity; a mismatch
            // gives null here and an exception on the next line.
            String stringExtra = billingListDetailsActivity.getIntent().getStringExtra("start_date");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stringExtra, "billingListDetailsActivi…ilsTrip.EXTRA_START_DATE)");
            String str = stringExtra;
            // This check cannot fail after the Kotlin check above; it restates the non-null return
            // contract.
            Preconditions.checkNotNull((Object) str, "Cannot return null from a non-@Nullable @Provides method");
            return str;
        } else {
            // This line is reached only with a null activity, and this call throws, so the throw
            // null below is only a fallback.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingListDetailsActivity, "billingListDetailsActivity");
            throw null;
        }
    }
}
