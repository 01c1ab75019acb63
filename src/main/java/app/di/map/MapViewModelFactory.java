/*
 * Builds a new MapViewModel on every get call from seven injected providers. The constructor and
 * create only store the providers, so no dependency is resolved until get runs. Each call to get
 * resolves all seven providers again and passes them in one fixed order, and that order must match
 * the MapViewModel constructor parameter for parameter.
 */
package app.di.map;

import android.app.Application;

import app.ui.callback.TripsProvider;
import app.repository.TaxiRepository;
import app.repository.UserRepository;
import app.repository.PassengerCallRepository;
import app.repository.TripRepository;
import app.repository.BonusRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

import tn.anypli.taxi216.ui.main.map.MapViewModel;

public final class MapViewModelFactory implements Factory {
    /**
     * Field names do not describe what the fields supply; go by their types. For example,
     * locationProvider yields the TaxiRepository, routeProvider the UserRepository,
     * geocoderProvider the TripRepository and directionsProvider the BonusRepository.
     */
    public final Provider<Application> applicationProvider;
    public final Provider<TripsProvider> repositoryProvider;
    public final Provider<TaxiRepository> locationProvider;
    public final Provider<UserRepository> routeProvider;
    public final Provider<PassengerCallRepository> placesProvider;
    public final Provider<TripRepository> geocoderProvider;
    public final Provider<BonusRepository> directionsProvider;

    public MapViewModelFactory(
        Provider<Application> applicationProvider,
        Provider<TripsProvider> repositoryProvider,
        Provider<TaxiRepository> locationProvider,
        Provider<UserRepository> routeProvider,
        Provider<PassengerCallRepository> placesProvider,
        Provider<TripRepository> geocoderProvider,
        Provider<BonusRepository> directionsProvider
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
     * Static entry point that does the same as the constructor. It takes the same seven providers
     * in the same order and resolves none of them.
     */
    public static MapViewModelFactory create(Provider<Application> applicationProvider,
                                             Provider<TripsProvider> repositoryProvider,
                                             Provider<TaxiRepository> locationProvider,
                                             Provider<UserRepository> routeProvider,
                                             Provider<PassengerCallRepository> placesProvider,
                                             Provider<TripRepository> geocoderProvider,
                                             Provider<BonusRepository> directionsProvider) {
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
        // Arguments are evaluated left to right, so the Application provider runs first and the
        // BonusRepository provider runs last. If any provider throws, no view model is built.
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
