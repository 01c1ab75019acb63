package app.di.reasons;

import android.app.Application;

import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

import c1.c.b;
import e1.a.a;

/**
 * Creates a new ReasonsListViewModel on each get(). It combines the repositories with the trip id,
 * start-at string and flag read from the activity intent.
 */
public final class ReasonsListViewModelFactory implements b {

    public final a<Application> application;
    public final a<UserRepository> authRepository;
    public final a<TripRepository> userRepository;
    public final a<TripsProvider> apiService;
    public final a<Integer> tripIdProvider;
    public final a<String> tripIdStartAtProvider;
    public final a<Boolean> fromDetailsProvider;

    public ReasonsListViewModelFactory(a<Application> application, a<UserRepository> authRepository, a<TripRepository> userRepository, a<TripsProvider> apiService, a<Integer> tripIdProvider, a<String> tripIdStartAtProvider, a<Boolean> fromDetailsProvider) {
        this.application = application;
        this.authRepository = authRepository;
        this.userRepository = userRepository;
        this.apiService = apiService;
        this.tripIdProvider = tripIdProvider;
        this.tripIdStartAtProvider = tripIdStartAtProvider;
        this.fromDetailsProvider = fromDetailsProvider;
    }

    @Override public Object get() {
        // Arguments are positional. The start-at value may be null, and a missing trip id arrives
        // as 0.
        return new ReasonsListViewModel(application.get(), authRepository.get(), userRepository.get(), apiService.get(), tripIdProvider.get(), tripIdStartAtProvider.get(), fromDetailsProvider.get());
    }
}
