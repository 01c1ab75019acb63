/*
 * Dagger factory for the File that backs the HTTP disk cache, placed in a subdirectory named
 * okhttp_cache under the app's cache directory.
 */
package app.di.providers;

import android.content.Context;

import java.io.File;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheFileProvider implements Factory<File> {

    public final NetworkModule module;

    public final Provider<Context> contextProvider;

    public CacheFileProvider(NetworkModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public File get() {
        Context context = contextProvider.get();
        // Only a path is built here; nothing is created on disk by this line.
        File cacheFile = new File(context.getCacheDir(), "okhttp_cache");
        return Preconditions.checkNotNull(cacheFile,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
