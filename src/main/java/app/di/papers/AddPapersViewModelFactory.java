/*
 * Creates a fresh AddPapersViewModel on every get call. It resolves five providers (Application,
 * UserRepository, TripRepository, TripsProvider and a RegisterCall) and hands their values to the
 * constructor without caching anything.
 */
package app.di.papers;

import android.app.Application;

import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

import tn.anypli.taxi216.data.model.register.RegisterCall;

public final class AddPapersViewModelFactory implements Factory {

    public final Provider<Application> application;
    public final Provider<UserRepository> authRepository;
    public final Provider<TripRepository> userRepository;
    public final Provider<TripsProvider> apiService;
    public final Provider<RegisterCall> registerCallProvider;

    public AddPapersViewModelFactory(Provider<Application> application, Provider<UserRepository> authRepository, Provider<TripRepository> userRepository, Provider<TripsProvider> apiService, Provider<RegisterCall> registerCallProvider) {
        this.application = application;
        this.authRepository = authRepository;
        this.userRepository = userRepository;
        this.apiService = apiService;
        this.registerCallProvider = registerCallProvider;
    }

    /**
     * Providers are resolved left to right in the AddPapersViewModel constructor order. Here the
     * two repositories come before TripsProvider, which is not the order used for
     * AddClaimViewModel. The RegisterCall is resolved last, so if it throws, the other four have
     * already been obtained.
     */
    @Override public Object get() {
        return new AddPapersViewModel(application.get(), authRepository.get(), userRepository.get(), apiService.get(), registerCallProvider.get());
    }
}
