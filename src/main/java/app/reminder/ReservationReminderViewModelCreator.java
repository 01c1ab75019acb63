/*
 * Dagger factory that builds a new ReservationReminderViewModel on every get() from six providers:
 * the application, the trips provider, the trip and user repositories, the trip data and the
 * action string.
 */
package app.reminder;

import android.app.Application;

import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

import tn.anypli.taxi216.data.model.trip.TripData;

public final class ReservationReminderViewModelCreator implements dagger.internal.Factory {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<TripsProvider> tripsProviderProvider;
    public final javax.inject.Provider<TripRepository> tripRepositoryProvider;
    public final javax.inject.Provider<UserRepository> userRepositoryProvider;
    public final javax.inject.Provider<TripData> tripDataProvider;
    public final javax.inject.Provider<String> actionProvider;

    public ReservationReminderViewModelCreator(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<TripsProvider> tripsProviderProvider, javax.inject.Provider<TripRepository> tripRepositoryProvider, javax.inject.Provider<UserRepository> userRepositoryProvider, javax.inject.Provider<TripData> tripDataProvider, javax.inject.Provider<String> actionProvider) {
        this.applicationProvider = applicationProvider;
        this.tripsProviderProvider = tripsProviderProvider;
        this.tripRepositoryProvider = tripRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.tripDataProvider = tripDataProvider;
        this.actionProvider = actionProvider;
    }

    @Override
    public Object get() {
        // The trip repository comes before the user repository here, the reverse of
        // AddTaxiViewModelCreator's order. Each provider is asked once per call, left to right.
        // One that throws stops the rest, so a failing tripDataProvider stops construction before
        // actionProvider is asked.
        return new ReservationReminderViewModel(this.applicationProvider.get(), this.tripsProviderProvider.get(), this.tripRepositoryProvider.get(), this.userRepositoryProvider.get(), this.tripDataProvider.get(), this.actionProvider.get());
    }
}
