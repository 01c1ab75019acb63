/*
 * Creates a new PhoneVerificationViewModel on each get call from six providers: the Application,
 * TripsProvider, UserRepository, TripRepository and two String providers. Nothing is cached
 * between calls.
 */
package app.di.verification;

import android.app.Application;

import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VerificationPhoneViewModelFactory implements Factory {

    public final Provider<Application> application;
    public final Provider<TripsProvider> apiService;
    public final Provider<UserRepository> authRepository;
    public final Provider<TripRepository> userRepository;
    public final Provider<String> phoneProvider;
    public final Provider<String> tokenProvider;

    public VerificationPhoneViewModelFactory(Provider<Application> application, Provider<TripsProvider> apiService, Provider<UserRepository> authRepository, Provider<TripRepository> userRepository, Provider<String> phoneProvider, Provider<String> tokenProvider) {
        this.application = application;
        this.apiService = apiService;
        this.authRepository = authRepository;
        this.userRepository = userRepository;
        this.phoneProvider = phoneProvider;
        this.tokenProvider = tokenProvider;
    }

    /**
     * Both String providers share the same type, so swapping phoneProvider and tokenProvider would
     * still compile. The phone must stay fifth and the token sixth to match the
     * PhoneVerificationViewModel constructor.
     */
    @Override public Object get() {
        return new PhoneVerificationViewModel(application.get(), apiService.get(), authRepository.get(), userRepository.get(), phoneProvider.get(), tokenProvider.get());
    }
}
