/*
 * Constructs a new ReasonsListViewModel on each get call from seven providers. Four supply the
 * Application, UserRepository, TripRepository and TripsProvider. The other three supply an
 * Integer, a String and a Boolean for this screen. Every value is pulled fresh on each call and
 * nothing is stored between calls.
 */
package app.di.reasons;

import android.app.Application;

import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReasonsListViewModelFactory implements Factory {

    public final Provider<Application> application;
    public final Provider<UserRepository> authRepository;
    public final Provider<TripRepository> userRepository;
    public final Provider<TripsProvider> apiService;
    public final Provider<Integer> tripIdProvider;
    public final Provider<String> tripIdStartAtProvider;
    public final Provider<Boolean> fromDetailsProvider;

    public ReasonsListViewModelFactory(Provider<Application> application, Provider<UserRepository> authRepository, Provider<TripRepository> userRepository, Provider<TripsProvider> apiService, Provider<Integer> tripIdProvider, Provider<String> tripIdStartAtProvider, Provider<Boolean> fromDetailsProvider) {
        this.application = application;
        this.authRepository = authRepository;
        this.userRepository = userRepository;
        this.apiService = apiService;
        this.tripIdProvider = tripIdProvider;
        this.tripIdStartAtProvider = tripIdStartAtProvider;
        this.fromDetailsProvider = fromDetailsProvider;
    }

    /**
     * Values are resolved left to right and must stay in the ReasonsListViewModel constructor
     * order. The trip id, the start-at String and the from-details Boolean come last, after the
     * four shared dependencies.
     */
    @Override public Object get() {
        return new ReasonsListViewModel(application.get(), authRepository.get(), userRepository.get(), apiService.get(), tripIdProvider.get(), tripIdStartAtProvider.get(), fromDetailsProvider.get());
    }
}
