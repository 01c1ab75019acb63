/*
 * Supplies the action string of the SplashActivity launch intent. A missing action becomes an
 * empty string, so this provider's result is never null. The module and the activity must be
 * non-null.
 */
package app.di.splash;

import android.content.Intent;

import tn.anypli.taxi216.ui.splash.SplashActivity;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ProvideSplashActionFactory implements Factory {

    public final SplashDefaults module;
    public final Provider<SplashActivity> activityProvider;

    public ProvideSplashActionFactory(SplashDefaults module, Provider<SplashActivity> activityProvider) {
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
        Intent intent = activity.getIntent();
        // Kotlin check that throws a NullPointerException, with the given message, if the activity
        // has no intent.
        Intrinsics.checkNotNullExpressionValue(intent, "splashActivity.intent");
        String action = intent.getAction();
        // An intent launched without an action gives null here. It is replaced with an empty
        // string so the non-null check below passes and consumers can compare without null
        // handling.
        if (action == null) {
            action = "";
        }
        dagger.internal.Preconditions.checkNotNull((Object) action, "Cannot return null from a non-@Nullable @Provides method");
        return action;
    }

}
