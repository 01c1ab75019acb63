package app.billing.trips;

import android.app.Application;

import app.repository.BillingRepository;
import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

/**
 * Creates a new BillingTripsViewModel on every get().
 */
public final class BillingListViewModelFactory implements c1.c.b {
    public final e1.a.a<Application> applicationProvider;
    public final e1.a.a<TripsProvider> repositoryProvider;
    public final e1.a.a<UserRepository> userRepositoryProvider;
    public final e1.a.a<BillingRepository> billingListRepositoryProvider;
    public final e1.a.a<TripRepository> billingRepositoryProvider;
    public final e1.a.a<Boolean> booleanProvider;
    /**
     * startDateProvider and endDateProvider are both of type String. Swapping them in the
     * constructor call still compiles but exchanges the two dates.
     */
    public final e1.a.a<String> startDateProvider;
    public final e1.a.a<String> endDateProvider;

    public BillingListViewModelFactory(e1.a.a<Application> applicationProvider,
            e1.a.a<TripsProvider> repositoryProvider,
            e1.a.a<UserRepository> userRepositoryProvider,
            e1.a.a<BillingRepository> billingListRepositoryProvider,
            e1.a.a<TripRepository> billingRepositoryProvider,
            e1.a.a<Boolean> booleanProvider,
            e1.a.a<String> startDateProvider,
            e1.a.a<String> endDateProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.billingListRepositoryProvider = billingListRepositoryProvider;
        this.billingRepositoryProvider = billingRepositoryProvider;
        this.booleanProvider = booleanProvider;
        this.startDateProvider = startDateProvider;
        this.endDateProvider = endDateProvider;
    }

    @Override
    public Object get() {
        // Argument order follows BillingTripsViewModel's constructor: the flag, then the start
        // date, then the end date. booleanValue() unboxes the flag, so a null from booleanProvider
        // would raise a NullPointerException here.
        return new BillingTripsViewModel(this.applicationProvider.get(), this.repositoryProvider.get(), this.userRepositoryProvider.get(), this.billingListRepositoryProvider.get(), this.billingRepositoryProvider.get(), this.booleanProvider.get().booleanValue(), this.startDateProvider.get(), this.endDateProvider.get());
    }
}
