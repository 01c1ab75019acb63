/*
 * Builds a new LoginViewModel on each get() from four injected providers. It pulls the
 * application, the trips provider, the user repository and the trip repository once each, in that
 * order, and passes them to the constructor. Nothing is cached between calls.
 */
package app.login;

import android.app.Application;

import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

public final class LoginViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<TripsProvider> repositoryProvider;
    public final javax.inject.Provider<UserRepository> userRepositoryProvider;
    public final javax.inject.Provider<TripRepository> billingRepositoryProvider;

    public LoginViewModelFactory(javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<TripsProvider> repositoryProvider,
            javax.inject.Provider<UserRepository> userRepositoryProvider,
            javax.inject.Provider<TripRepository> billingRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.billingRepositoryProvider = billingRepositoryProvider;
    }

    @Override
    public Object get() {
        // The provider calls must follow the constructor's parameter order. Because two of the
        // arguments are repositories of different types, a swap here would fail to compile rather
        // than misbehave.
        return new LoginViewModel(this.applicationProvider.get(), this.repositoryProvider.get(), this.userRepositoryProvider.get(), this.billingRepositoryProvider.get());
    }
}
