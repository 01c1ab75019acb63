package app.di.splash;

import android.content.Intent;

import tn.anypli.taxi216.ui.splash.SplashActivity;

import c1.c.b;
import e1.a.a;
import y.v.c.i;

/**
 * Supplies the intent action of the splash activity, and never returns null.
 */
public final class ProvideSplashActionFactory implements b {

    public final SplashDefaults module;
    public final a<SplashActivity> activityProvider;

    public ProvideSplashActionFactory(SplashDefaults module, a<SplashActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        SplashDefaults module = this.module;
        SplashActivity activity = this.activityProvider.get();
        if (module == null) {
            throw null;
        }
        if (activity == null) {
            i.a("splashActivity");
            throw null;
        }
        Intent intent = activity.getIntent();
        i.a(intent, "splashActivity.intent");
        String action = intent.getAction();
        // An intent without an action yields an empty string, so consumers of this value need no
        // null check.
        if (action == null) {
            action = "";
        }
        a1.c0.w.b((Object) action, "Cannot return null from a non-@Nullable @Provides method");
        return action;
    }

}
