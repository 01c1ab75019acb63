package app.di.papers;

import a1.c0.w;

import android.app.Activity;
import android.os.Parcelable;

import c1.c.b;
import e1.a.a;

import tn.anypli.taxi216.data.model.register.RegisterCall;
import tn.anypli.taxi216.ui.paper.AddPapersActivity;

import y.v.c.i;

/**
 * Supplies the RegisterCall the papers activity was opened with, taken from the "add_papers_extra"
 * intent extra.
 */
public final class AddPapersCallProvider implements b {

    public final EmptyHolder module;
    public final a<AddPapersActivity> activityProvider;

    public AddPapersCallProvider(EmptyHolder module, a<AddPapersActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override public Object get() {
        EmptyHolder module = this.module;
        Activity activity = activityProvider.get();
        if (module == null) {
            throw null;
        }
        if (activity == null) {
            i.a("addPapersActivity");
            throw null;
        }
        // getParcelableExtra returns null when the key is missing.
        Parcelable parcelableExtra = activity.getIntent().getParcelableExtra("add_papers_extra");
        i.a(parcelableExtra, "addPapersActivity.intent\u2026ctivity.ADD_PAPERS_EXTRA)");
        // This cast throws ClassCastException if the extra holds a different Parcelable type.
        RegisterCall call = (RegisterCall) parcelableExtra;
        w.b(call, "Cannot return null from a non-@Nullable @Provides method");
        return call;
    }
}
