/*
 * Supplies the BillingTrip that the billing details activity was launched with, read as a
 * parcelable extra from its intent on each get(). The module is kept only so that a null module
 * fails fast. The activity comes from an injected provider. A missing extra makes get() throw
 * rather than return null.
 */
package app.billing.details;

import dagger.internal.Preconditions;

import tn.anypli.taxi216.data.model.trip.BillingTrip;
import tn.anypli.taxi216.ui.billing.details.BillingTripDetailsActivity;

public final class BillingDetailsTripProvider implements dagger.internal.Factory {
    public final BillingDetailsPlaceholder module;
    public final javax.inject.Provider<BillingTripDetailsActivity> activityProvider;

    public BillingDetailsTripProvider(BillingDetailsPlaceholder billingDetailsPlaceholder,
            javax.inject.Provider<BillingTripDetailsActivity> activityProvider) {
        this.module = billingDetailsPlaceholder;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        BillingDetailsPlaceholder billingDetailsPlaceholder = this.module;
        // The activity is fetched before the module check, so its provider runs even when the
        // module is null.
        BillingTripDetailsActivity billingTripDetailsActivity = this.activityProvider.get();
        if (billingDetailsPlaceholder == null) {
            // Throwing null raises a NullPointerException, so a null module fails before any extra
            // is read.
            throw null;
        } else if (billingTripDetailsActivity != null) {
            // The key must match the one the launching code put into the intent. Any other key
            // gives null, and the Kotlin check on the next line then throws.
            BillingTrip billingTrip = billingTripDetailsActivity.getIntent().getParcelableExtra("billing_trip_extra_key");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(billingTrip, "billingTripDetailsActivi…ivity.BILLING_TRIP_EXTRA)");
            BillingTrip billingTrip2 = billingTrip;
            // This cannot fail after the Kotlin check; it states the non-null return contract of
            // the provides method.
            Preconditions.checkNotNull(billingTrip2, "Cannot return null from a non-@Nullable @Provides method");
            return billingTrip2;
        } else {
            // This branch runs only when the activity is null, and this Kotlin check throws there,
            // so the throw below is only a fallback.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingTripDetailsActivity, "billingTripDetailsActivity");
            throw null;
        }
    }
}
