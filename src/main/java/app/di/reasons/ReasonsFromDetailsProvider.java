package app.di.reasons;

import android.app.Activity;

import c1.c.b;
import e1.a.a;

import tn.anypli.taxi216.ui.reason.ReasonsListActivity;

import y.v.c.i;

/**
 * Supplies the "from_details_extra" flag from the reasons activity's launching intent.
 */
public final class ReasonsFromDetailsProvider implements b {

    public final ReasonsListUtils module;
    public final a<ReasonsListActivity> activityProvider;

    public ReasonsFromDetailsProvider(ReasonsListUtils module, a<ReasonsListActivity> activityProvider) {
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
        // A missing extra reads as false. The primitive is boxed to Boolean because get() returns
        // Object.
        return activity.getIntent().getBooleanExtra("from_details_extra", false);
    }
}
