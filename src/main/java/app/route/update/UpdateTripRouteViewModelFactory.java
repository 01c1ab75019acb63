/*
 * Builds a new UpdateTripRouteViewModel on every get call from six providers, which the
 * constructor only stores. Get resolves each provider once, in a fixed order that must match the
 * view model's constructor parameters.
 */
package app.route.update;

import android.app.Application;

import app.ui.callback.TripsProvider;
import app.repository.TripRepository;
import app.repository.UserRepository;
import app.repository.TaxiRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

import tn.anypli.taxi216.data.model.trip.TripData;

public final class UpdateTripRouteViewModelFactory implements Factory {
    public final Provider<Application> applicationProvider;

    public final Provider<TripsProvider> repositoryProvider;

    /**
     * Field names here do not describe what the fields supply. geocoderProvider yields the
     * TripRepository, routeProvider the UserRepository and locationProvider the TaxiRepository.
     */
    public final Provider<TripRepository> geocoderProvider;

    public final Provider<UserRepository> routeProvider;

    public final Provider<TaxiRepository> locationProvider;

    /**
     * Supplies the trip the view model starts from. Upstream it can be null when the launch intent
     * lacks the extra.
     */
    public final Provider<TripData> tripProvider;

    public UpdateTripRouteViewModelFactory(
        Provider<Application> applicationProvider,
        Provider<TripsProvider> repositoryProvider,
        Provider<TripRepository> geocoderProvider,
        Provider<UserRepository> routeProvider,
        Provider<TaxiRepository> locationProvider,
        Provider<TripData> tripProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.geocoderProvider = geocoderProvider;
        this.routeProvider = routeProvider;
        this.locationProvider = locationProvider;
        this.tripProvider = tripProvider;
    }

    @Override
    public Object get() {
        // If any provider throws, construction stops before the view model exists. The argument
        // positions are the only link between provider and parameter.
        return new UpdateTripRouteViewModel(
            applicationProvider.get(),
            repositoryProvider.get(),
            geocoderProvider.get(),
            routeProvider.get(),
            locationProvider.get(),
            tripProvider.get()
        );
    }

}
