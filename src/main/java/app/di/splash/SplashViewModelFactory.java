package app.di.splash;

import android.app.Application;

import app.ui.callback.TripsProvider;
import app.repository.UserRepository;
import app.repository.TripRepository;

import c1.c.b;
import e1.a.a;

import tn.anypli.taxi216.data.model.trip.TripData;

/**
 * Builds a new SplashViewModel on every get(), reading each provider once.
 */
public final class SplashViewModelFactory implements b {
    public final a<Application> applicationProvider;

    public final a<TripsProvider> repositoryProvider;

    /**
     * Field names do not match their types (routeProvider holds a UserRepository), so wire by
     * type.
     */
    public final a<UserRepository> routeProvider;

    public final a<TripRepository> geocoderProvider;

    public final a<TripData> tripProvider;

    /**
     * The four String providers share a type, as do the three TripData providers, so only their
     * position tells them apart.
     */
    public final a<String> firstStringProvider;

    public final a<String> secondStringProvider;

    public final a<String> thirdStringProvider;

    public final a<TripData> immediateTripProvider;

    public final a<TripData> tripUpdateProvider;

    public final a<String> actionProvider;

    public SplashViewModelFactory(
        a<Application> applicationProvider,
        a<TripsProvider> repositoryProvider,
        a<UserRepository> routeProvider,
        a<TripRepository> geocoderProvider,
        a<TripData> tripProvider,
        a<String> firstStringProvider,
        a<String> secondStringProvider,
        a<String> thirdStringProvider,
        a<TripData> immediateTripProvider,
        a<TripData> tripUpdateProvider,
        a<String> actionProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.routeProvider = routeProvider;
        this.geocoderProvider = geocoderProvider;
        this.tripProvider = tripProvider;
        this.firstStringProvider = firstStringProvider;
        this.secondStringProvider = secondStringProvider;
        this.thirdStringProvider = thirdStringProvider;
        this.immediateTripProvider = immediateTripProvider;
        this.tripUpdateProvider = tripUpdateProvider;
        this.actionProvider = actionProvider;
    }


    @Override
    public Object get() {
        // Order must match the SplashViewModel constructor; a swap between providers of the same
        // type still compiles.
        return new SplashViewModel(
            applicationProvider.get(),
            repositoryProvider.get(),
            routeProvider.get(),
            geocoderProvider.get(),
            tripProvider.get(),
            firstStringProvider.get(),
            secondStringProvider.get(),
            thirdStringProvider.get(),
            immediateTripProvider.get(),
            tripUpdateProvider.get(),
            actionProvider.get()
        );
    }
}
