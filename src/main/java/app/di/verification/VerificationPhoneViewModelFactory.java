package app.di.verification;

import android.app.Application;

import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

import c1.c.b;
import e1.a.a;

/**
 * Builds a fresh PhoneVerificationViewModel on every get(). Nothing is cached here.
 */
public final class VerificationPhoneViewModelFactory implements b {

    public final a<Application> application;
    public final a<TripsProvider> apiService;
    public final a<UserRepository> authRepository;
    public final a<TripRepository> userRepository;
    public final a<String> phoneProvider;
    public final a<String> tokenProvider;

    public VerificationPhoneViewModelFactory(a<Application> application, a<TripsProvider> apiService, a<UserRepository> authRepository, a<TripRepository> userRepository, a<String> phoneProvider, a<String> tokenProvider) {
        this.application = application;
        this.apiService = apiService;
        this.authRepository = authRepository;
        this.userRepository = userRepository;
        this.phoneProvider = phoneProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override public Object get() {
        // Phone and token are both String providers, so swapping them still compiles. Argument
        // order must match the constructor's parameter order.
        return new PhoneVerificationViewModel(application.get(), apiService.get(), authRepository.get(), userRepository.get(), phoneProvider.get(), tokenProvider.get());
    }
}
