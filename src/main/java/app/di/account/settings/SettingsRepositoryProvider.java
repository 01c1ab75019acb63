/*
 * Builds a TaxiDetailViewModel from five injected providers as a Dagger Factory. Unlike the
 * account view model factories, it also takes an InsuranceRepository, held in cacheProvider. Every
 * get() call asks each provider for one instance and passes all five to a new TaxiDetailViewModel,
 * so this class never hands out a shared instance.
 */
package app.di.account.settings;

import android.app.Application;

import app.ui.callback.TripsProvider;
import app.repository.InsuranceRepository;
import app.repository.UserRepository;
import app.repository.TripRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepositoryProvider implements Factory<TaxiDetailViewModel> {
    public final Provider<TripsProvider> sessionProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<InsuranceRepository> cacheProvider;
    public final Provider<UserRepository> localSourceProvider;
    public final Provider<TripRepository> remoteSourceProvider;

    /**
     * The constructor order is application, session, cache, local, remote. The InsuranceRepository
     * sits in the middle, and get() keeps this same order for the TaxiDetailViewModel arguments.
     */
    public SettingsRepositoryProvider(Provider<Application> applicationProvider, Provider<TripsProvider> sessionProvider,
                                      Provider<InsuranceRepository> cacheProvider, Provider<UserRepository> localSourceProvider, Provider<TripRepository> remoteSourceProvider) {
        this.applicationProvider = applicationProvider;
        this.sessionProvider = sessionProvider;
        this.cacheProvider = cacheProvider;
        this.localSourceProvider = localSourceProvider;
        this.remoteSourceProvider = remoteSourceProvider;
    }

    /**
     * Static factory that forwards its five providers, unchanged and in the same order, to the
     * constructor. It gives callers a way to build this factory without calling new directly.
     */
    public static SettingsRepositoryProvider create(Provider<Application> applicationProvider, Provider<TripsProvider> sessionProvider,
                                                    Provider<InsuranceRepository> cacheProvider, Provider<UserRepository> localSourceProvider, Provider<TripRepository> remoteSourceProvider) {
        return new SettingsRepositoryProvider(applicationProvider, sessionProvider, cacheProvider, localSourceProvider, remoteSourceProvider);
    }

    @Override
    public TaxiDetailViewModel get() {
        // Provider instances are requested in constructor argument order, once per call. A
        // provider that throws stops creation, and the later providers are then not asked.
        return new TaxiDetailViewModel(applicationProvider.get(),
                sessionProvider.get(),
                cacheProvider.get(),
                localSourceProvider.get(),
                remoteSourceProvider.get());
    }
}
