/*
 * Dagger factory that assembles Retrofit from the injected OkHttpClient and Moshi; every call made
 * through it goes over that client and has its bodies converted as JSON by Moshi.
 */
package app.di.providers;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class RetrofitProvider implements Factory<Retrofit> {

    public final RetrofitModule module;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<Moshi> moshiProvider;

    public RetrofitProvider(RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider,
                            Provider<Moshi> moshiProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.moshiProvider = moshiProvider;
    }

    @Override
    public Retrofit get() {
        OkHttpClient okHttpClient = okHttpClientProvider.get();
        Moshi moshi = moshiProvider.get();
        // The base URL comes from the app.server.url system property, else the built-in default;
        // Retrofit's baseUrl throws IllegalArgumentException unless the URL's path ends with a
        // slash, so an overriding value must end with one.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .client(okHttpClient)
                .baseUrl(System.getProperty("app.server.url", "https://api.example/"))
                .build();
        return Preconditions.checkNotNull(retrofit,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
