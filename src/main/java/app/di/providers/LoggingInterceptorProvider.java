/*
 * Dagger factory for the OkHttp logging interceptor; it needs no injected dependencies and sends
 * its output through HttpLogger.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorProvider implements Factory<HttpLoggingInterceptor> {

    public final NetworkModule module;

    public LoggingInterceptorProvider(NetworkModule module) {
        this.module = module;
    }

    @Override
    public HttpLoggingInterceptor get() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        // BODY level logs request and response lines, headers and full bodies for each call.
        loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
        return Preconditions.checkNotNull(loggingInterceptor,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
