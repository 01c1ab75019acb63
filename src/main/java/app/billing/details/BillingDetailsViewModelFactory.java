package app.billing.details;

import android.app.Application;

import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

import tn.anypli.taxi216.data.model.trip.BillingTrip;

/**
 * Creates a new BillingDetailsViewModel on each get() call.
 */
public final class BillingDetailsViewModelFactory implements c1.c.b {
    public final e1.a.a<Application> applicationProvider;
    public final e1.a.a<TripsProvider> repositoryProvider;
    public final e1.a.a<BillingTrip> tripProvider;
    public final e1.a.a<UserRepository> userRepositoryProvider;
    public final e1.a.a<TripRepository> billingRepositoryProvider;

    public BillingDetailsViewModelFactory(e1.a.a<Application> applicationProvider,
            e1.a.a<TripsProvider> repositoryProvider,
            e1.a.a<BillingTrip> tripProvider,
            e1.a.a<UserRepository> userRepositoryProvider,
            e1.a.a<TripRepository> billingRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.tripProvider = tripProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.billingRepositoryProvider = billingRepositoryProvider;
    }

    @Override
    public Object get() {
        // Order follows BillingDetailsViewModel's constructor. The BillingTrip is third, and
        // UserRepository precedes TripRepository. This differs from RouteViewModelFactory, where
        // TripRepository comes first.
        return new BillingDetailsViewModel(this.applicationProvider.get(), this.repositoryProvider.get(), this.tripProvider.get(), this.userRepositoryProvider.get(), this.billingRepositoryProvider.get());
    }
}
