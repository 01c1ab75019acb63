/*
 * Dagger factory that turns the injected Retrofit instance into a DriverApi client; get obtains
 * Retrofit first, then asks it for an implementation of that interface.
 */
package app.di.providers;

import app.network.api.DriverApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiClientProvider implements Factory<DriverApi> {

    public final RetrofitModule module;

    public final Provider<Retrofit> retrofitProvider;

    public ApiClientProvider(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public DriverApi get() {
        Retrofit retrofit = retrofitProvider.get();
        // Retrofit builds a dynamic proxy whose methods become HTTP calls using its base URL,
        // client and converters.
        DriverApi apiClient = retrofit.create(DriverApi.class);
        return Preconditions.checkNotNull(apiClient,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
