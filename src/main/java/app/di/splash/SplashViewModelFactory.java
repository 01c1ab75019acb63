/*
 * Builds a new SplashViewModel on every get call from eleven injected providers, which the
 * constructor only stores. Several providers share a type: three give TripData and four give
 * String. Because they are told apart only by position, the argument order in get must match the
 * SplashViewModel constructor exactly, or values land in the wrong parameters without any compile
 * error.
 */
package app.di.splash;

import android.app.Application;

import app.ui.callback.TripsProvider;
import app.repository.UserRepository;
import app.repository.TripRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

import tn.anypli.taxi216.data.model.trip.TripData;

public final class SplashViewModelFactory implements Factory {
    public final Provider<Application> applicationProvider;

    public final Provider<TripsProvider> repositoryProvider;

    public final Provider<UserRepository> routeProvider;

    public final Provider<TripRepository> geocoderProvider;

    /**
     * One of three TripData providers. The type alone does not distinguish it from
     * immediateTripProvider or tripUpdateProvider, so only its position identifies it.
     */
    public final Provider<TripData> tripProvider;

    /**
     * Three String providers that are told apart only by where they sit in the constructor and in
     * get. The action string is a fourth one. Swapping any two of them still compiles.
     */
    public final Provider<String> firstStringProvider;

    public final Provider<String> secondStringProvider;

    public final Provider<String> thirdStringProvider;

    public final Provider<TripData> immediateTripProvider;

    public final Provider<TripData> tripUpdateProvider;

    public final Provider<String> actionProvider;

    public SplashViewModelFactory(
        Provider<Application> applicationProvider,
        Provider<TripsProvider> repositoryProvider,
        Provider<UserRepository> routeProvider,
        Provider<TripRepository> geocoderProvider,
        Provider<TripData> tripProvider,
        Provider<String> firstStringProvider,
        Provider<String> secondStringProvider,
        Provider<String> thirdStringProvider,
        Provider<TripData> immediateTripProvider,
        Provider<TripData> tripUpdateProvider,
        Provider<String> actionProvider) {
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
        // Providers are resolved left to right, once each, on every call. Any of them may yield
        // null when the extra it reads is absent, so the view model receives those nulls as they
        // are.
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
