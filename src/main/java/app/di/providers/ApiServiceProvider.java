/*
 * Dagger factory for the Picasso OkHttp3Downloader: each get call takes an OkHttpClient from its
 * provider and wraps it, so image downloads use that client's settings.
 */
package app.di.providers;

import com.squareup.picasso.OkHttp3Downloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiServiceProvider implements Factory<OkHttp3Downloader> {

    public final ServiceModule module;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public ApiServiceProvider(ServiceModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public OkHttp3Downloader get() {
        OkHttpClient okHttpClient = okHttpClientProvider.get();
        OkHttp3Downloader downloader = new OkHttp3Downloader(okHttpClient);
        // Dagger requires a non-null result here; a null would throw NullPointerException with
        // this message.
        return Preconditions.checkNotNull(downloader,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
