package app.login;

import android.app.Application;

import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

/**
 * Creates a new LoginViewModel on each get() call.
 */
public final class LoginViewModelFactory implements c1.c.b {
    public final e1.a.a<Application> applicationProvider;
    public final e1.a.a<TripsProvider> repositoryProvider;
    public final e1.a.a<UserRepository> userRepositoryProvider;
    public final e1.a.a<TripRepository> billingRepositoryProvider;

    public LoginViewModelFactory(e1.a.a<Application> applicationProvider,
            e1.a.a<TripsProvider> repositoryProvider,
            e1.a.a<UserRepository> userRepositoryProvider,
            e1.a.a<TripRepository> billingRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.billingRepositoryProvider = billingRepositoryProvider;
    }

    @Override
    public Object get() {
        // Order follows LoginViewModel's constructor. UserRepository comes before TripRepository
        // here, the reverse of RouteViewModelFactory.
        return new LoginViewModel(this.applicationProvider.get(), this.repositoryProvider.get(), this.userRepositoryProvider.get(), this.billingRepositoryProvider.get());
    }
}
