/*
 * Builds a ResetPasswordViewModel from five injected providers as a Dagger Factory. Besides the
 * application, session, local and remote sources shared with the other view model factories, it
 * also needs a Uri, which ResetPasswordUriProvider can supply from the activity's intent. Each
 * get() call creates a new view model.
 */
package app.di.account.resetpassword;

import android.app.Application;
import android.net.Uri;

import app.ui.callback.TripsProvider;
import app.repository.TripRepository;
import app.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordRepositoryProvider implements Factory<ResetPasswordViewModel> {
    public final Provider<TripsProvider> sessionProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<Uri> uriProvider;
    public final Provider<UserRepository> localSourceProvider;
    public final Provider<TripRepository> remoteSourceProvider;

    /**
     * The Uri provider is the last constructor argument, after application, session, local and
     * remote. get() keeps that order, so the Uri becomes the fifth ResetPasswordViewModel
     * argument.
     */
    public ResetPasswordRepositoryProvider(Provider<Application> applicationProvider, Provider<TripsProvider> sessionProvider,
                                           Provider<UserRepository> localSourceProvider, Provider<TripRepository> remoteSourceProvider, Provider<Uri> uriProvider) {
        this.applicationProvider = applicationProvider;
        this.sessionProvider = sessionProvider;
        this.localSourceProvider = localSourceProvider;
        this.remoteSourceProvider = remoteSourceProvider;
        this.uriProvider = uriProvider;
    }

    @Override
    public ResetPasswordViewModel get() {
        // Each provider's get() runs once per call, in argument order. When the Uri comes from
        // ResetPasswordUriProvider, its intent check runs here, so a missing extra fails the whole
        // view model creation.
        return new ResetPasswordViewModel(applicationProvider.get(),
                sessionProvider.get(),
                localSourceProvider.get(),
                remoteSourceProvider.get(), uriProvider.get());
    }
}
