/*
 * Dagger factory that supplies a Context by asking the injected Application for its application
 * context, so consumers get the process-wide context rather than an activity's.
 */
package app.di.providers;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationContextProvider implements Factory<Context> {

    public final ApplicationModule module;

    public final Provider<Application> applicationProvider;

    public ApplicationContextProvider(ApplicationModule module,
                                      Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Context get() {
        Application application = applicationProvider.get();
        Context applicationContext = application.getApplicationContext();
        // If getApplicationContext returned null, the check throws NullPointerException with this
        // message instead of injecting null.
        return Preconditions.checkNotNull(applicationContext,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
