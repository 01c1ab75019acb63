/*
 * Creates a new TripsViewModel on each get call from the Application, a TripsProvider, the user
 * and trip repositories, and an Integer index provider. All providers are resolved inside get, so
 * each view model reflects the index value supplied at that moment.
 */
package app.trips.history;

import android.app.Application;

import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

import javax.inject.Provider;

public final class HistoryServiceFactory implements dagger.internal.Factory {
  public final Provider<Application> application;

  public final Provider<UserRepository> sessionStore;

  public final Provider<TripRepository> prefStore;

  public final Provider<TripsProvider> repository;

  /**
   * This provider's type matches the boxed int that TripsIndexFactory returns from fragment
   * arguments.
   */
  public final Provider<Integer> index;

  public HistoryServiceFactory(Provider<Application> application, Provider<TripsProvider> repository, Provider<UserRepository> sessionStore, Provider<TripRepository> prefStore, Provider<Integer> index) {
    this.application = application;
    this.sessionStore = sessionStore;
    this.prefStore = prefStore;
    this.repository = repository;
    this.index = index;
  }

  public static HistoryServiceFactory create(
          Provider<Application> application, Provider<TripsProvider> repository, Provider<UserRepository> sessionStore, Provider<TripRepository> prefStore, Provider<Integer> index) {
    return new HistoryServiceFactory(application,repository, sessionStore,prefStore,index);
  }

  @Override
  public Object get() {
    // intValue unboxes the provided index, so a null Integer from the index provider throws
    // NullPointerException here before the view model is built.
    return new TripsViewModel(application.get(), repository.get(), sessionStore.get(), prefStore.get(), index.get().intValue());
  }
}
