package app.di.splash;

import tn.anypli.taxi216.ui.splash.SplashActivity;

import c1.c.b;
import e1.a.a;
import y.v.c.i;

/**
 * Supplies the title string extra from the splash activity's intent.
 */
public final class ProvideTitleFactory implements b {

    public final SplashDefaults module;
    public final a<SplashActivity> activityProvider;

    public ProvideTitleFactory(SplashDefaults module, a<SplashActivity> activityProvider) {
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
        // Null when the intent carries no title extra; no default is substituted.
        return activity.getIntent().getStringExtra("title");
    }

}
