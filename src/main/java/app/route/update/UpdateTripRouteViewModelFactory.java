package app.route.update;

import android.app.Application;

import app.ui.callback.TripsProvider;
import app.repository.TripRepository;
import app.repository.UserRepository;
import app.repository.TaxiRepository;

import c1.c.b;
import e1.a.a;

import tn.anypli.taxi216.data.model.trip.TripData;

/**
 * Builds a new UpdateTripRouteViewModel on every get(); field names do not match their types, so
 * wire by type.
 */
public final class UpdateTripRouteViewModelFactory implements b {
    public final a<Application> applicationProvider;

    public final a<TripsProvider> repositoryProvider;

    public final a<TripRepository> geocoderProvider;

    public final a<UserRepository> routeProvider;

    public final a<TaxiRepository> locationProvider;

    public final a<TripData> tripProvider;

    public UpdateTripRouteViewModelFactory(
        a<Application> applicationProvider,
        a<TripsProvider> repositoryProvider,
        a<TripRepository> geocoderProvider,
        a<UserRepository> routeProvider,
        a<TaxiRepository> locationProvider,
        a<TripData> tripProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.geocoderProvider = geocoderProvider;
        this.routeProvider = routeProvider;
        this.locationProvider = locationProvider;
        this.tripProvider = tripProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the UpdateTripRouteViewModel constructor; each provider is
        // read once per call, in this order.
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
