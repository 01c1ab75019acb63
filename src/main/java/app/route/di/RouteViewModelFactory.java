package app.route.di;

import android.app.Application;

import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

import tn.anypli.taxi216.data.model.trip.TripData;

/**
 * Builds a new TripMapViewModel on every get(). Nothing is cached here.
 */
public final class RouteViewModelFactory implements c1.c.b {
    public final e1.a.a<Application> applicationProvider;
    public final e1.a.a<TripsProvider> repositoryProvider;
    public final e1.a.a<TripData> tripProvider;
    public final e1.a.a<TripRepository> billingRepositoryProvider;
    public final e1.a.a<UserRepository> userRepositoryProvider;

    public RouteViewModelFactory(e1.a.a<Application> applicationProvider,
            e1.a.a<TripsProvider> repositoryProvider,
            e1.a.a<TripData> tripProvider,
            e1.a.a<TripRepository> billingRepositoryProvider,
            e1.a.a<UserRepository> userRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.tripProvider = tripProvider;
        this.billingRepositoryProvider = billingRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public Object get() {
        // Arguments follow TripMapViewModel's constructor order: application, TripsProvider,
        // TripData, TripRepository, UserRepository. Each provider is asked exactly once per call.
        return new TripMapViewModel(this.applicationProvider.get(), this.repositoryProvider.get(), this.tripProvider.get(), this.billingRepositoryProvider.get(), this.userRepositoryProvider.get());
    }
}
