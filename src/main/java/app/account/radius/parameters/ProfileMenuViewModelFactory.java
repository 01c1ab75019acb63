/*
 * Builds a ParameterViewModel from four injected providers as a Dagger Factory. Each get() pulls
 * one instance from every provider and passes them to a new ParameterViewModel, so every call
 * returns a separate object and nothing is cached here.
 */
package app.account.radius.parameters;

import android.app.Application;

import app.ui.callback.TripsProvider;
import app.repository.TripRepository;
import app.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileMenuViewModelFactory implements Factory<ParameterViewModel> {
    public final Provider<TripsProvider> sessionProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<UserRepository> localSourceProvider;
    public final Provider<TripRepository> remoteSourceProvider;

    /**
     * The constructor takes providers in the order application, session, local, remote. get()
     * forwards their instances to ParameterViewModel in exactly that order, while the fields are
     * declared in another order.
     */
    public ProfileMenuViewModelFactory(Provider<Application> applicationProvider, Provider<TripsProvider> sessionProvider,
                                       Provider<UserRepository> localSourceProvider, Provider<TripRepository> remoteSourceProvider) {
        this.applicationProvider = applicationProvider;
        this.sessionProvider = sessionProvider;
        this.localSourceProvider = localSourceProvider;
        this.remoteSourceProvider = remoteSourceProvider;
    }

    @Override
    public ParameterViewModel get() {
        return new ParameterViewModel(applicationProvider.get(),
                sessionProvider.get(),
                localSourceProvider.get(),
                remoteSourceProvider.get());
    }
}
