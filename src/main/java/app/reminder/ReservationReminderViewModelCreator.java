package app.reminder;

import android.app.Application;

import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

import tn.anypli.taxi216.data.model.trip.TripData;

/**
 * Builds a new ReservationReminderViewModel on every get() and caches nothing. Trip data and
 * action come from providers that read the activity intent.
 */
public final class ReservationReminderViewModelCreator implements c1.c.b {
    public final e1.a.a<Application> applicationProvider;
    public final e1.a.a<TripsProvider> tripsProviderProvider;
    public final e1.a.a<TripRepository> tripRepositoryProvider;
    public final e1.a.a<UserRepository> userRepositoryProvider;
    public final e1.a.a<TripData> tripDataProvider;
    public final e1.a.a<String> actionProvider;

    public ReservationReminderViewModelCreator(e1.a.a<Application> applicationProvider, e1.a.a<TripsProvider> tripsProviderProvider, e1.a.a<TripRepository> tripRepositoryProvider, e1.a.a<UserRepository> userRepositoryProvider, e1.a.a<TripData> tripDataProvider, e1.a.a<String> actionProvider) {
        this.applicationProvider = applicationProvider;
        this.tripsProviderProvider = tripsProviderProvider;
        this.tripRepositoryProvider = tripRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.tripDataProvider = tripDataProvider;
        this.actionProvider = actionProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the view model constructor. Here the trip repository comes
        // before the user repository, unlike the home and trips creators.
        return new ReservationReminderViewModel(this.applicationProvider.get(), this.tripsProviderProvider.get(), this.tripRepositoryProvider.get(), this.userRepositoryProvider.get(), this.tripDataProvider.get(), this.actionProvider.get());
    }
}
