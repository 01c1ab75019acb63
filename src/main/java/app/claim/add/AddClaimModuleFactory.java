/*
 * Builds a new AddClaimViewModel on every get call. It takes one instance from each of the five
 * injected providers and passes them straight to the constructor. Nothing is cached, so two calls
 * give two separate view models.
 */
package app.claim.add;

import android.app.Application;

import app.repository.HelpRepository;
import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddClaimModuleFactory implements Factory {

    public final Provider<Application> application;
    public final Provider<TripsProvider> apiService;
    public final Provider<UserRepository> authRepository;
    public final Provider<TripRepository> userRepository;
    public final Provider<HelpRepository> paperRepository;

    public AddClaimModuleFactory(Provider<Application> application, Provider<TripsProvider> apiService, Provider<UserRepository> authRepository, Provider<TripRepository> userRepository, Provider<HelpRepository> paperRepository) {
        this.application = application;
        this.apiService = apiService;
        this.authRepository = authRepository;
        this.userRepository = userRepository;
        this.paperRepository = paperRepository;
    }

    /**
     * Arguments must follow the AddClaimViewModel constructor order: Application, TripsProvider,
     * UserRepository, TripRepository, HelpRepository. When editing, match them by the declared
     * provider types, not by the field names.
     */
    @Override public Object get() {
        return new AddClaimViewModel(application.get(), apiService.get(), authRepository.get(), userRepository.get(), paperRepository.get());
    }
}
