/*
 * Dagger factory that supplies the RegisterCall an AddTaxiActivity was started with, read from the
 * "add_taxi_activity" parcelable extra of its intent. The activity is fetched from the provider on
 * each get().
 */
package app.di.addtaxi;

import dagger.internal.Preconditions;

import android.os.Parcelable;

import tn.anypli.taxi216.data.model.register.RegisterCall;
import tn.anypli.taxi216.ui.taxi.AddTaxiActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddTaxiRegisterCallFactory implements dagger.internal.Factory {
    public final Holder module;
    public final javax.inject.Provider<AddTaxiActivity> activityProvider;

    public AddTaxiRegisterCallFactory(Holder holder, javax.inject.Provider<AddTaxiActivity> activityProvider) {
        this.module = holder;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        Holder holder = module;
        AddTaxiActivity addTaxiActivity = this.activityProvider.get();
        // A null module raises NullPointerException through throw null.
        if (holder == null) {
            throw null;
        } else if (addTaxiActivity != null) {
            Parcelable parcelableExtra = addTaxiActivity.getIntent().getParcelableExtra("add_taxi_activity");
            // A missing extra makes this check throw, so get() never returns null. An extra of
            // another type fails at the cast below with ClassCastException.
            Intrinsics.checkNotNullExpressionValue(parcelableExtra, "addTaxiActivity.intent.g…iActivity.ADD_TAXI_EXTRA)");
            RegisterCall registerCall = (RegisterCall) parcelableExtra;
            Preconditions.checkNotNull(registerCall, "Cannot return null from a non-@Nullable @Provides method");
            return registerCall;
        } else {
            // Reached only when the provider returned null; the check throws naming
            // addTaxiActivity.
            Intrinsics.checkNotNullParameter(addTaxiActivity, "addTaxiActivity");
            throw null;
        }
    }
}
