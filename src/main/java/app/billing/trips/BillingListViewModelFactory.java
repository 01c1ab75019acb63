/*
 * Creates a new BillingTripsViewModel on each get() from eight injected providers: the
 * application, the trips provider, the user, billing and trip repositories, a promoted flag and
 * start and end date strings. Each provider is queried once per call, in constructor-argument
 * order, and nothing is cached, so each call builds a fresh view model.
 */
package app.billing.trips;

import android.app.Application;

import app.repository.BillingRepository;
import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

public final class BillingListViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<TripsProvider> repositoryProvider;
    public final javax.inject.Provider<UserRepository> userRepositoryProvider;
    public final javax.inject.Provider<BillingRepository> billingListRepositoryProvider;
    public final javax.inject.Provider<TripRepository> billingRepositoryProvider;
    /**
     * This provider yields a boxed Boolean. get() unboxes it with booleanValue(), so a null from
     * this provider throws a NullPointerException instead of defaulting to false.
     */
    public final javax.inject.Provider<Boolean> booleanProvider;
    /**
     * Both date providers have the plain type String, so only their position in the constructor
     * call tells them apart. Swapping these two would still compile but would pass the dates
     * reversed.
     */
    public final javax.inject.Provider<String> startDateProvider;
    public final javax.inject.Provider<String> endDateProvider;

    public BillingListViewModelFactory(javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<TripsProvider> repositoryProvider,
            javax.inject.Provider<UserRepository> userRepositoryProvider,
            javax.inject.Provider<BillingRepository> billingListRepositoryProvider,
            javax.inject.Provider<TripRepository> billingRepositoryProvider,
            javax.inject.Provider<Boolean> booleanProvider,
            javax.inject.Provider<String> startDateProvider,
            javax.inject.Provider<String> endDateProvider) {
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
        // With start "a" and end "b" bound, the view model receives "a" as its seventh argument
        // and "b" as its eighth. The flag is unboxed to a primitive between them.
        return new BillingTripsViewModel(this.applicationProvider.get(), this.repositoryProvider.get(), this.userRepositoryProvider.get(), this.billingListRepositoryProvider.get(), this.billingRepositoryProvider.get(), this.booleanProvider.get().booleanValue(), this.startDateProvider.get(), this.endDateProvider.get());
    }
}
