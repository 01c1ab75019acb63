package app.di.reasons;

import android.app.Activity;

import c1.c.b;
import e1.a.a;

import tn.anypli.taxi216.ui.reason.ReasonsListActivity;

import y.v.c.i;

/**
 * Supplies the "trip_id_start_at_extra" string from the reasons activity's launching intent.
 */
public final class ReasonsTripIdStartAtProvider implements b {

    public final ReasonsListUtils module;
    public final a<ReasonsListActivity> activityProvider;

    public ReasonsTripIdStartAtProvider(ReasonsListUtils module, a<ReasonsListActivity> activityProvider) {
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
        // Unlike the other String providers here, this value goes unchecked, so null is returned
        // when the extra is absent.
        return activity.getIntent().getStringExtra("trip_id_start_at_extra");
    }
}
