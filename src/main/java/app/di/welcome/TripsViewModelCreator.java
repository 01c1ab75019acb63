/*
 * Dagger factory that constructs a new TripsViewModel on every get() from the application, trips
 * provider, user repository and trip repository providers. It takes the same inputs in the same
 * order as HomeViewModelCreator.
 */
package app.di.welcome;

import android.app.Application;

import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

public final class TripsViewModelCreator implements dagger.internal.Factory {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<TripsProvider> tripsProviderProvider;
    public final javax.inject.Provider<UserRepository> userRepositoryProvider;
    public final javax.inject.Provider<TripRepository> tripRepositoryProvider;

    public TripsViewModelCreator(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<TripsProvider> tripsProviderProvider, javax.inject.Provider<UserRepository> userRepositoryProvider, javax.inject.Provider<TripRepository> tripRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.tripsProviderProvider = tripsProviderProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.tripRepositoryProvider = tripRepositoryProvider;
    }

    @Override
    public Object get() {
        // Providers are asked once per call from left to right, so the scoping of each provider
        // decides whether two view models share a repository.
        return new TripsViewModel(this.applicationProvider.get(), this.tripsProviderProvider.get(), this.userRepositoryProvider.get(), this.tripRepositoryProvider.get());
    }
}
