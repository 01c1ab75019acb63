package app.di.factory.screen;

import android.app.Application;

import app.repository.BillingRepository;
import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

import e1.a.a;

public final class ScreenRepositoryFactory implements c1.c.b {
  public final a<Application> application;

  public final a<BillingRepository> settingsStore;

  public final a<UserRepository> sessionStore;

  public final a<TripRepository> prefStore;

  public final a<TripsProvider> repository;

  /**
   * The fifth input is a BillingRepository, unlike the bonus factories. Order is application,
   * repository, session, pref, settings. create and get keep it.
   */
  public ScreenRepositoryFactory(a<Application> application, a<TripsProvider> repository, a<UserRepository> sessionStore, a<TripRepository> prefStore, a<BillingRepository> settingsStore) {
    this.application = application;

    this.sessionStore = sessionStore;

    this.prefStore = prefStore;

    this.settingsStore = settingsStore;

    this.repository = repository;
  }

  public static ScreenRepositoryFactory create(
          a<Application> application, a<TripsProvider> repository, a<UserRepository> sessionStore, a<TripRepository> prefStore, a<BillingRepository> settingsStore) {
    return new ScreenRepositoryFactory(application,repository, sessionStore,prefStore,settingsStore);
  }

  @Override
  public Object get() {
    // Builds a new ScreenViewModel on every call, asking each provider once.
    return new ScreenViewModel(application.get(), repository.get(), sessionStore.get(), prefStore.get(), settingsStore.get());
  }
}
