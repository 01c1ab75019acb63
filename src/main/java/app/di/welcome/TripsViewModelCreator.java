package app.di.welcome;

import android.app.Application;

import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

/**
 * Builds a fresh TripsViewModel on each get() and keeps no instance.
 */
public final class TripsViewModelCreator implements c1.c.b {
    public final e1.a.a<Application> applicationProvider;
    public final e1.a.a<TripsProvider> tripsProviderProvider;
    public final e1.a.a<UserRepository> userRepositoryProvider;
    public final e1.a.a<TripRepository> tripRepositoryProvider;

    public TripsViewModelCreator(e1.a.a<Application> applicationProvider, e1.a.a<TripsProvider> tripsProviderProvider, e1.a.a<UserRepository> userRepositoryProvider, e1.a.a<TripRepository> tripRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.tripsProviderProvider = tripsProviderProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.tripRepositoryProvider = tripRepositoryProvider;
    }

    @Override
    public Object get() {
        // The user repository comes before the trip repository, as in the home creator. Keep this
        // order in step with TripsViewModel's constructor.
        return new TripsViewModel(this.applicationProvider.get(), this.tripsProviderProvider.get(), this.userRepositoryProvider.get(), this.tripRepositoryProvider.get());
    }
}
