package app.register;

import android.app.Application;

import app.repository.InsuranceRepository;
import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

import c1.c.b;
import e1.a.a;

/**
 * Creates a new RegisterViewModel on each get(), with no caching between calls.
 */
public final class RegisterViewModelFactory implements b {

    public final a<Application> application;
    public final a<TripsProvider> apiService;
    public final a<InsuranceRepository> registerRepository;
    public final a<UserRepository> authRepository;
    public final a<TripRepository> userRepository;

    public RegisterViewModelFactory(a<Application> application, a<TripsProvider> apiService, a<InsuranceRepository> registerRepository, a<UserRepository> authRepository, a<TripRepository> userRepository) {
        this.application = application;
        this.apiService = apiService;
        this.registerRepository = registerRepository;
        this.authRepository = authRepository;
        this.userRepository = userRepository;
    }

    @Override public Object get() {
        // Arguments are positional. Their order must match RegisterViewModel's constructor,
        // whatever the field names say.
        return new RegisterViewModel(application.get(), apiService.get(), registerRepository.get(), authRepository.get(), userRepository.get());
    }
}
