package app.trips.history;

import android.app.Application;

import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

import e1.a.a;

public final class HistoryServiceFactory implements c1.c.b {
  public final a<Application> application;

  public final a<UserRepository> sessionStore;

  public final a<TripRepository> prefStore;

  public final a<TripsProvider> repository;

  public final a<Integer> index;

  /**
   * Index comes last and repository second. create keeps the same order.
   */
  public HistoryServiceFactory(a<Application> application, a<TripsProvider> repository, a<UserRepository> sessionStore, a<TripRepository> prefStore, a<Integer> index) {
    this.application = application;
    this.sessionStore = sessionStore;
    this.prefStore = prefStore;
    this.repository = repository;
    this.index = index;
  }

  public static HistoryServiceFactory create(
          a<Application> application, a<TripsProvider> repository, a<UserRepository> sessionStore, a<TripRepository> prefStore, a<Integer> index) {
    return new HistoryServiceFactory(application,repository, sessionStore,prefStore,index);
  }

  @Override
  public Object get() {
    // intValue unboxes the provided index, so a null from that provider throws
    // NullPointerException. Each call builds a new TripsViewModel.
    return new TripsViewModel(application.get(), repository.get(), sessionStore.get(), prefStore.get(), index.get().intValue());
  }
}
