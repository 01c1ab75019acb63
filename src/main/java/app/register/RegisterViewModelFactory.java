/*
 * Builds a new RegisterViewModel on each get call from five providers: the Application,
 * TripsProvider, InsuranceRepository, UserRepository and TripRepository. Each value is pulled at
 * call time and none is cached.
 */
package app.register;

import android.app.Application;

import app.repository.InsuranceRepository;
import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegisterViewModelFactory implements Factory {

    public final Provider<Application> application;
    public final Provider<TripsProvider> apiService;
    public final Provider<InsuranceRepository> registerRepository;
    public final Provider<UserRepository> authRepository;
    public final Provider<TripRepository> userRepository;

    public RegisterViewModelFactory(Provider<Application> application, Provider<TripsProvider> apiService, Provider<InsuranceRepository> registerRepository, Provider<UserRepository> authRepository, Provider<TripRepository> userRepository) {
        this.application = application;
        this.apiService = apiService;
        this.registerRepository = registerRepository;
        this.authRepository = authRepository;
        this.userRepository = userRepository;
    }

    /**
     * Argument order must follow the RegisterViewModel constructor: Application, TripsProvider,
     * InsuranceRepository, UserRepository, TripRepository. Match them by the declared provider
     * types rather than the field names.
     */
    @Override public Object get() {
        return new RegisterViewModel(application.get(), apiService.get(), registerRepository.get(), authRepository.get(), userRepository.get());
    }
}
