package app.di.splash;

import tn.anypli.taxi216.ui.splash.SplashActivity;

import c1.c.b;
import e1.a.a;
import y.v.c.i;

/**
 * Supplies the help_id_key string extra from the splash activity's intent.
 */
public final class ProvideHelpIdFactory implements b {

    public final SplashDefaults module;
    public final a<SplashActivity> activityProvider;

    public ProvideHelpIdFactory(SplashDefaults module, a<SplashActivity> activityProvider) {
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
        // Returns null when the extra is absent; unlike the action, no default is substituted.
        return activity.getIntent().getStringExtra("help_id_key");
    }

}
