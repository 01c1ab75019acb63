package app.di.map;

import android.app.Application;

import app.ui.callback.TripsProvider;
import app.repository.TaxiRepository;
import app.repository.UserRepository;
import app.repository.PassengerCallRepository;
import app.repository.TripRepository;
import app.repository.BonusRepository;

import c1.c.b;
import e1.a.a;

import tn.anypli.taxi216.ui.main.map.MapViewModel;

/**
 * Builds a new MapViewModel on every get(); nothing here caches the result.
 */
public final class MapViewModelFactory implements b {
    public final a<Application> applicationProvider;
    public final a<TripsProvider> repositoryProvider;
    /**
     * Field names do not match the types they hold (this one yields a TaxiRepository), so wire by
     * type, not by name.
     */
    public final a<TaxiRepository> locationProvider;
    public final a<UserRepository> routeProvider;
    public final a<PassengerCallRepository> placesProvider;
    public final a<TripRepository> geocoderProvider;
    public final a<BonusRepository> directionsProvider;

    public MapViewModelFactory(
        a<Application> applicationProvider,
        a<TripsProvider> repositoryProvider,
        a<TaxiRepository> locationProvider,
        a<UserRepository> routeProvider,
        a<PassengerCallRepository> placesProvider,
        a<TripRepository> geocoderProvider,
        a<BonusRepository> directionsProvider
    ) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.locationProvider = locationProvider;
        this.routeProvider = routeProvider;
        this.placesProvider = placesProvider;
        this.geocoderProvider = geocoderProvider;
        this.directionsProvider = directionsProvider;
    }

    /**
     * Only forwards to the constructor; parameter order must stay the same so each provider lands
     * in its own field.
     */
    public static MapViewModelFactory create(a<Application> applicationProvider,
                                             a<TripsProvider> repositoryProvider,
                                             a<TaxiRepository> locationProvider,
                                             a<UserRepository> routeProvider,
                                             a<PassengerCallRepository> placesProvider,
                                             a<TripRepository> geocoderProvider,
                                             a<BonusRepository> directionsProvider) {
        return new MapViewModelFactory(
            applicationProvider,
            repositoryProvider,
            locationProvider,
            routeProvider,
            placesProvider,
            geocoderProvider,
            directionsProvider
        );
    }

    @Override
    public Object get() {
        // Argument order must match the MapViewModel constructor; each provider's get() runs once
        // per view model, in this order.
        return new MapViewModel(
            applicationProvider.get(),
            repositoryProvider.get(),
            locationProvider.get(),
            routeProvider.get(),
            placesProvider.get(),
            geocoderProvider.get(),
            directionsProvider.get()
        );
    }
}
