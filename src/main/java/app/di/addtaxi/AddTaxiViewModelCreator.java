/*
 * Dagger factory that builds a fresh AddTaxiViewModel on every get() from six providers, including
 * the RegisterCall that AddTaxiRegisterCallFactory reads from the activity intent. Each provider
 * is asked once per get(), so whether repositories are shared between view models depends on how
 * those providers are scoped.
 */
package app.di.addtaxi;

import android.app.Application;

import app.repository.InsuranceRepository;
import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

import tn.anypli.taxi216.data.model.register.RegisterCall;

public final class AddTaxiViewModelCreator implements dagger.internal.Factory {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<UserRepository> userRepositoryProvider;
    public final javax.inject.Provider<TripRepository> tripRepositoryProvider;
    public final javax.inject.Provider<TripsProvider> tripsProviderProvider;
    public final javax.inject.Provider<RegisterCall> registerCallProvider;
    public final javax.inject.Provider<InsuranceRepository> insuranceRepositoryProvider;

    public AddTaxiViewModelCreator(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<UserRepository> userRepositoryProvider, javax.inject.Provider<TripRepository> tripRepositoryProvider, javax.inject.Provider<TripsProvider> tripsProviderProvider, javax.inject.Provider<RegisterCall> registerCallProvider, javax.inject.Provider<InsuranceRepository> insuranceRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.tripRepositoryProvider = tripRepositoryProvider;
        this.tripsProviderProvider = tripsProviderProvider;
        this.registerCallProvider = registerCallProvider;
        this.insuranceRepositoryProvider = insuranceRepositoryProvider;
    }

    @Override
    public Object get() {
        // Arguments are fetched left to right in constructor order: application, user repository,
        // trip repository, trips provider, register call, insurance repository. A provider that
        // throws stops construction before later providers are asked.
        return new AddTaxiViewModel(this.applicationProvider.get(), this.userRepositoryProvider.get(), this.tripRepositoryProvider.get(), this.tripsProviderProvider.get(), this.registerCallProvider.get(), this.insuranceRepositoryProvider.get());
    }
}
