package app.bonus.history;

import android.app.Application;

import app.repository.BonusRepository;
import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

import e1.a.a;

public final class ServiceFactory implements c1.c.b {
  public final a<Application> application;

  public final a<UserRepository> sessionStore;

  public final a<TripRepository> prefStore;

  public final a<BonusRepository> settingsStore;

  public final a<TripsProvider> repository;

  /**
   * Parameter order is application, repository, then the three stores. create and get keep the
   * same order, so swapping providers at construction swaps them in the view model.
   */
  public ServiceFactory(a<Application> application, a<TripsProvider> repository, a<UserRepository> sessionStore, a<TripRepository> prefStore, a<BonusRepository> settingsStore) {
    this.application = application;

    this.sessionStore = sessionStore;

    this.prefStore = prefStore;

    this.settingsStore = settingsStore;

    this.repository = repository;
  }

  public static ServiceFactory create(
          a<Application> application, a<TripsProvider> repository, a<UserRepository> sessionStore, a<TripRepository> prefStore, a<BonusRepository> settingsStore) {
    return new ServiceFactory(application,repository, sessionStore,prefStore,settingsStore);
  }

  @Override
  public Object get() {
    // Builds a new BonusHistoryViewModel on every call, asking each provider once.
    return new BonusHistoryViewModel(application.get(), repository.get(), sessionStore.get(), prefStore.get(), settingsStore.get());
  }
}
