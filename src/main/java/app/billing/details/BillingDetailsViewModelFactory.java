/*
 * Builds a new BillingDetailsViewModel on every get() by pulling one value from each of five
 * injected providers and passing them straight to the constructor. Nothing is cached here, so
 * dependencies that are not scoped elsewhere are created again on each call.
 */
package app.billing.details;

import android.app.Application;

import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

import tn.anypli.taxi216.data.model.trip.BillingTrip;

public final class BillingDetailsViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<TripsProvider> repositoryProvider;
    /**
     * The trip comes through a provider, so it is read only when get() runs and not when the
     * factory is built.
     */
    public final javax.inject.Provider<BillingTrip> tripProvider;
    public final javax.inject.Provider<UserRepository> userRepositoryProvider;
    public final javax.inject.Provider<TripRepository> billingRepositoryProvider;

    public BillingDetailsViewModelFactory(javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<TripsProvider> repositoryProvider,
            javax.inject.Provider<BillingTrip> tripProvider,
            javax.inject.Provider<UserRepository> userRepositoryProvider,
            javax.inject.Provider<TripRepository> billingRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.tripProvider = tripProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.billingRepositoryProvider = billingRepositoryProvider;
    }

    @Override
    public Object get() {
        // Each provider is queried once, left to right, in the order application, trips provider,
        // trip, user repository, trip repository. The view model constructor must take its
        // arguments in exactly that order.
        return new BillingDetailsViewModel(this.applicationProvider.get(), this.repositoryProvider.get(), this.tripProvider.get(), this.userRepositoryProvider.get(), this.billingRepositoryProvider.get());
    }
}
