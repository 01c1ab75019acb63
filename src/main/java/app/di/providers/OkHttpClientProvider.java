/*
 * Dagger factory for the OkHttpClient that carries both the logging interceptor and the
 * HmacAuthInterceptor; it pulls each interceptor from its provider, then builds a client with
 * fixed timeouts and no disk cache.
 */
package app.di.providers;

import java.util.concurrent.TimeUnit;

import app.network.api.HmacAuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientProvider implements Factory<OkHttpClient> {

    public final NetworkModule module;

    public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public final Provider<HmacAuthInterceptor> endpointInterceptorProvider;

    public OkHttpClientProvider(NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
                                Provider<HmacAuthInterceptor> endpointInterceptorProvider) {
        this.module = module;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.endpointInterceptorProvider = endpointInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        HttpLoggingInterceptor loggingInterceptor = loggingInterceptorProvider.get();
        // Application interceptors run in the order added, so the logger sees each request before
        // HmacAuthInterceptor acts on it and sees the response after it.
        HmacAuthInterceptor endpointInterceptor = endpointInterceptorProvider.get();
        // Connect waits up to 30 seconds, and reads and writes up to 60 seconds each, before the
        // call fails with a timeout.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(endpointInterceptor)
                .build();
        return Preconditions.checkNotNull(okHttpClient,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
