package app.di.viewmodel;

import android.app.Application;

import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

/**
 * Builds a fresh HomeViewModel on each get() and keeps no instance.
 */
public final class HomeViewModelCreator implements c1.c.b {
    public final e1.a.a<Application> applicationProvider;
    public final e1.a.a<TripsProvider> tripsProviderProvider;
    public final e1.a.a<UserRepository> userRepositoryProvider;
    public final e1.a.a<TripRepository> tripRepositoryProvider;

    public HomeViewModelCreator(e1.a.a<Application> applicationProvider, e1.a.a<TripsProvider> tripsProviderProvider, e1.a.a<UserRepository> userRepositoryProvider, e1.a.a<TripRepository> tripRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.tripsProviderProvider = tripsProviderProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.tripRepositoryProvider = tripRepositoryProvider;
    }

    @Override
    public Object get() {
        // The user repository comes before the trip repository here. Keep this order in step with
        // HomeViewModel's constructor.
        return new HomeViewModel(this.applicationProvider.get(), this.tripsProviderProvider.get(), this.userRepositoryProvider.get(), this.tripRepositoryProvider.get());
    }
}
