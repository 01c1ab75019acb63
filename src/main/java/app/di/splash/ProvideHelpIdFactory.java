/*
 * Reads the "help_id_key" string extra from the SplashActivity launch intent on each get call. The
 * module and the resolved activity must be non-null, or a NullPointerException is thrown.
 */
package app.di.splash;

import tn.anypli.taxi216.ui.splash.SplashActivity;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ProvideHelpIdFactory implements Factory {

    public final SplashDefaults module;
    public final Provider<SplashActivity> activityProvider;

    public ProvideHelpIdFactory(SplashDefaults module, Provider<SplashActivity> activityProvider) {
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
            Intrinsics.checkNotNullParameter(activity, "splashActivity");
            throw null;
        }
        // Returns null when the extra is absent, because no default value is applied to the
        // result.
        return activity.getIntent().getStringExtra("help_id_key");
    }

}
