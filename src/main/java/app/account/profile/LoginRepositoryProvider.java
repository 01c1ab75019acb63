/*
 * Builds a ProfileDetailsViewModel from four injected providers as a Dagger Factory. On every
 * get() each provider is asked for its instance and the results are handed to a fresh
 * ProfileDetailsViewModel, so no instance is kept between calls.
 */
package app.account.profile;

import android.app.Application;

import app.ui.callback.TripsProvider;
import app.repository.TripRepository;
import app.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepositoryProvider implements Factory<ProfileDetailsViewModel> {
    public final Provider<TripsProvider> sessionProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<UserRepository> localSourceProvider;
    public final Provider<TripRepository> remoteSourceProvider;

    /**
     * The constructor takes application, session, local and remote in that order, which is the
     * order get() uses for the ProfileDetailsViewModel constructor. The fields are declared in a
     * different order.
     */
    public LoginRepositoryProvider(Provider<Application> applicationProvider, Provider<TripsProvider> sessionProvider, Provider<UserRepository> localSourceProvider, Provider<TripRepository> remoteSourceProvider) {
        this.applicationProvider = applicationProvider;
        this.sessionProvider = sessionProvider;
        this.localSourceProvider = localSourceProvider;
        this.remoteSourceProvider = remoteSourceProvider;
    }

    @Override
    public ProfileDetailsViewModel get() {
        return new ProfileDetailsViewModel(applicationProvider.get(),
                sessionProvider.get(),
                localSourceProvider.get(),
                remoteSourceProvider.get());
    }
}
