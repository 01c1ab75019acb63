/*
 * Dagger factory for a second OkHttpClient variant with the logging interceptor and a disk Cache
 * but no HmacAuthInterceptor, so requests through it are never passed to that interceptor.
 */
package app.di.providers;

import java.util.concurrent.TimeUnit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientWithCacheProvider implements Factory<OkHttpClient> {

    public final NetworkModule module;

    public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public final Provider<Cache> cacheProvider;

    public OkHttpClientWithCacheProvider(NetworkModule module,
                                         Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Cache> cacheProvider) {
        this.module = module;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public OkHttpClient get() {
        HttpLoggingInterceptor loggingInterceptor = loggingInterceptorProvider.get();
        // The cache lets OkHttp store responses on disk and answer repeat requests from it when
        // the response headers allow caching.
        Cache cache = cacheProvider.get();
        // Timeouts are 30 seconds to connect and 60 seconds each for reads and writes, matching
        // the client built without a cache.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .cache(cache)
                .build();
        return Preconditions.checkNotNull(okHttpClient,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
