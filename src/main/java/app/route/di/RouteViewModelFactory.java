/*
 * Builds a new TripMapViewModel on every get() from five injected providers: the application, the
 * trips provider, the trip data, the trip repository and the user repository. Each is queried once
 * per call in that order, and no instance is kept.
 */
package app.route.di;

import android.app.Application;

import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

import tn.anypli.taxi216.data.model.trip.TripData;

public final class RouteViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<TripsProvider> repositoryProvider;
    public final javax.inject.Provider<TripData> tripProvider;
    public final javax.inject.Provider<TripRepository> billingRepositoryProvider;
    public final javax.inject.Provider<UserRepository> userRepositoryProvider;

    public RouteViewModelFactory(javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<TripsProvider> repositoryProvider,
            javax.inject.Provider<TripData> tripProvider,
            javax.inject.Provider<TripRepository> billingRepositoryProvider,
            javax.inject.Provider<UserRepository> userRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.tripProvider = tripProvider;
        this.billingRepositoryProvider = billingRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public Object get() {
        // Unlike the billing details factory, the trip repository comes before the user repository
        // here. The order must follow this view model's constructor, not the other factories.
        return new TripMapViewModel(this.applicationProvider.get(), this.repositoryProvider.get(), this.tripProvider.get(), this.billingRepositoryProvider.get(), this.userRepositoryProvider.get());
    }
}
