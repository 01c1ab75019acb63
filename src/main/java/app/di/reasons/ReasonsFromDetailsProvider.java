/*
 * Supplies the "from_details_extra" flag from the ReasonsListActivity's launching intent. get
 * first throws if the ReasonsListUtils module or the activity is null.
 */
package app.di.reasons;

import android.app.Activity;

import dagger.internal.Factory;
import javax.inject.Provider;

import tn.anypli.taxi216.ui.reason.ReasonsListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReasonsFromDetailsProvider implements Factory {

    public final ReasonsListUtils module;
    public final Provider<ReasonsListActivity> activityProvider;

    public ReasonsFromDetailsProvider(ReasonsListUtils module, Provider<ReasonsListActivity> activityProvider) {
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
        // A missing key yields false rather than an error. Because get returns Object, the
        // primitive boolean is boxed to Boolean.
        return activity.getIntent().getBooleanExtra("from_details_extra", false);
    }
}
