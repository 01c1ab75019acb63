/*
 * Builds an AccountViewModel from four injected providers as a Dagger Factory. Each get() call
 * asks every provider for its current instance and passes the four results into a new
 * AccountViewModel, so this class never reuses an instance: repeated calls yield separate view
 * models.
 */
package app.account;

import android.app.Application;

import app.ui.callback.TripsProvider;
import app.repository.TripRepository;
import app.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepositoryProvider implements Factory<AccountViewModel> {

    public final Provider<TripsProvider> sessionProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<UserRepository> localSourceProvider;
    public final Provider<TripRepository> remoteSourceProvider;

    /**
     * Arguments arrive in the order application, session, local, remote, and get() passes them to
     * the AccountViewModel constructor in that same order. The field declaration order differs
     * from this and has no effect.
     */
    public AccountRepositoryProvider(Provider<Application> applicationProvider, Provider<TripsProvider> sessionProvider,
                                     Provider<UserRepository> localSourceProvider, Provider<TripRepository> remoteSourceProvider) {
        this.applicationProvider = applicationProvider;
        this.sessionProvider = sessionProvider;
        this.localSourceProvider = localSourceProvider;
        this.remoteSourceProvider = remoteSourceProvider;
    }

    @Override
    public AccountViewModel get() {
        return new AccountViewModel(applicationProvider.get(),
                sessionProvider.get(),
                localSourceProvider.get(),
                remoteSourceProvider.get());
    }
}
