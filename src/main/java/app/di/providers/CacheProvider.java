/*
 * Dagger factory that builds an OkHttp Cache on the file taken from the injected file provider.
 */
package app.di.providers;

import java.io.File;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class CacheProvider implements Factory<Cache> {

    public final NetworkModule module;

    public final Provider<File> cacheFileProvider;

    public CacheProvider(NetworkModule module, Provider<File> cacheFileProvider) {
        this.module = module;
        this.cacheFileProvider = cacheFileProvider;
    }

    @Override
    public Cache get() {
        File cacheFile = cacheFileProvider.get();
        // The size limit is in bytes, so 10000000 caps the cache near 10 MB; OkHttp evicts older
        // entries beyond it.
        Cache cache = new Cache(cacheFile, 10000000);
        return Preconditions.checkNotNull(cache,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
