/*
 * Builds a TripDetailViewModel from six injected providers as a Dagger Factory. Besides the
 * application and three repositories, it needs a TripData value, which TripDataProvider can read
 * from the detail activity's intent. Each get() call asks every provider for one instance and
 * constructs a new view model from them.
 */
package app.trip.detail;

import android.app.Application;

import app.ui.callback.TripsProvider;
import app.repository.TaxiRepository;
import app.repository.TripRepository;
import app.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tn.anypli.taxi216.data.model.trip.TripData;

public final class TripServiceProvider implements Factory<TripDetailViewModel> {
    public final Provider<Application> applicationProvider;
    public final Provider<TripData> tripDataProvider;
    public final Provider<TripRepository> dataSourceProvider;
    public final Provider<TripsProvider> loggerProvider;
    public final Provider<UserRepository> cacheProvider;
    public final Provider<TaxiRepository> mapperProvider;

    /**
     * The constructor order is application, logger, tripData, dataSource, cache, mapper, and get()
     * passes instances to TripDetailViewModel in that same order. Field names do not follow the
     * types: loggerProvider yields TripsProvider, cacheProvider yields UserRepository, and
     * mapperProvider yields TaxiRepository.
     */
    public TripServiceProvider(Provider<Application> applicationProvider, Provider<TripsProvider> loggerProvider, Provider<TripData> tripDataProvider, Provider<TripRepository> dataSourceProvider, Provider<UserRepository> cacheProvider, Provider<TaxiRepository> mapperProvider) {
        this.applicationProvider = applicationProvider;
        this.loggerProvider = loggerProvider;
        this.tripDataProvider = tripDataProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.cacheProvider = cacheProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public TripDetailViewModel get() {
        // The TripData is requested third, so if it comes from TripDataProvider, a missing or
        // mistyped intent extra aborts creation before the remaining repositories are requested.
        return new TripDetailViewModel(applicationProvider.get(),
                loggerProvider.get(),
                tripDataProvider.get(),
                dataSourceProvider.get(),
                cacheProvider.get(),
                mapperProvider.get());
    }
}
