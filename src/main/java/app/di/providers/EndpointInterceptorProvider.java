/*
 * Dagger factory that creates the HmacAuthInterceptor from two injected dependencies,
 * DriverPreferences and a Context; each get call builds a new interceptor.
 */
package app.di.providers;

import android.content.Context;

import app.driver.alerts.DriverPreferences;
import app.network.api.HmacAuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EndpointInterceptorProvider implements Factory<HmacAuthInterceptor> {

    public final NetworkModule module;

    /**
     * Source of the DriverPreferences handed to the interceptor as its first constructor argument.
     */
    public final Provider<DriverPreferences> preferencesProvider;

    public final Provider<Context> contextProvider;

    public EndpointInterceptorProvider(NetworkModule module,
                                       Provider<DriverPreferences> preferencesProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public HmacAuthInterceptor get() {
        // Both providers are read on every get call, preferences first and then the context,
        // before the interceptor is constructed.
        DriverPreferences preferences = preferencesProvider.get();
        Context context = contextProvider.get();
        HmacAuthInterceptor endpointInterceptor = new HmacAuthInterceptor(preferences, context);
        return Preconditions.checkNotNull(endpointInterceptor,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
