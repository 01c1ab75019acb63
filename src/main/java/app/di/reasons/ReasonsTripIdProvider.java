/*
 * Supplies the "trip_id_extra" integer from the ReasonsListActivity's launching intent, after
 * throwing if the ReasonsListUtils module or the activity is null.
 */
package app.di.reasons;

import android.app.Activity;

import dagger.internal.Factory;
import javax.inject.Provider;

import tn.anypli.taxi216.ui.reason.ReasonsListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReasonsTripIdProvider implements Factory {

    public final ReasonsListUtils module;
    public final Provider<ReasonsListActivity> activityProvider;

    public ReasonsTripIdProvider(ReasonsListUtils module, Provider<ReasonsListActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override public Object get() {
        ReasonsListUtils module = this.module;
        Activity activity = activityProvider.get();
        if (module == null) {
            throw null;
        }
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "reasonsListActivity");
            throw null;
        }
        // getIntExtra returns the default 0 when the key is absent, so a missing id reaches its
        // consumer as 0 and not as an error. The int is boxed to Integer for the Object return.
        return activity.getIntent().getIntExtra("trip_id_extra", 0);
    }
}
