/*
 * Supplies the "trip_id_start_at_extra" string from the ReasonsListActivity's launching intent,
 * after throwing if the ReasonsListUtils module or the activity is null.
 */
package app.di.reasons;

import android.app.Activity;

import dagger.internal.Factory;
import javax.inject.Provider;

import tn.anypli.taxi216.ui.reason.ReasonsListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReasonsTripIdStartAtProvider implements Factory {

    public final ReasonsListUtils module;
    public final Provider<ReasonsListActivity> activityProvider;

    public ReasonsTripIdStartAtProvider(ReasonsListUtils module, Provider<ReasonsListActivity> activityProvider) {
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
        // getStringExtra returns null when the key is absent. Unlike the verification providers,
        // no not-null check follows here, so a null String is passed on.
        return activity.getIntent().getStringExtra("trip_id_start_at_extra");
    }
}
