package app.di.reasons;

import android.app.Activity;

import c1.c.b;
import e1.a.a;

import tn.anypli.taxi216.ui.reason.ReasonsListActivity;

import y.v.c.i;

/**
 * Supplies the trip id from the reasons activity's launching intent.
 */
public final class ReasonsTripIdProvider implements b {

    public final ReasonsListUtils module;
    public final a<ReasonsListActivity> activityProvider;

    public ReasonsTripIdProvider(ReasonsListUtils module, a<ReasonsListActivity> activityProvider) {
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
            i.a("reasonsListActivity");
            throw null;
        }
        // A missing extra yields 0, which is indistinguishable from a real id of 0. The int is
        // boxed to Integer.
        return activity.getIntent().getIntExtra("trip_id_extra", 0);
    }
}
