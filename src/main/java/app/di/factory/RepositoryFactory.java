/*
 * Builds a fresh BonusViewModel on every get call from five providers: the Application, a
 * TripsProvider, and the user, trip and bonus repositories. The providers are kept from
 * construction and resolved only inside get, so each call gets the instances they return at that
 * time. Nothing is cached.
 */
package app.di.factory;

import android.app.Application;

import app.repository.BonusRepository;
import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

import javax.inject.Provider;

public final class RepositoryFactory implements dagger.internal.Factory {
  public final Provider<Application> application;

  public final Provider<UserRepository> sessionStore;

  public final Provider<TripRepository> prefStore;

  public final Provider<BonusRepository> settingsStore;

  public final Provider<TripsProvider> repository;

  /**
   * Parameter order puts the TripsProvider second, matching create; the field assignments list it
   * last, which does not affect the result.
   */
  public RepositoryFactory(Provider<Application> application, Provider<TripsProvider> repository, Provider<UserRepository> sessionStore, Provider<TripRepository> prefStore, Provider<BonusRepository> settingsStore) {
    this.application = application;

    this.sessionStore = sessionStore;

    this.prefStore = prefStore;

    this.settingsStore = settingsStore;

    this.repository = repository;
  }

  public static RepositoryFactory create(
          Provider<Application> application, Provider<TripsProvider> repository, Provider<UserRepository> sessionStore, Provider<TripRepository> prefStore, Provider<BonusRepository> settingsStore) {
    return new RepositoryFactory(application,repository, sessionStore,prefStore,settingsStore);
  }

  @Override
  public Object get() {
    // Each provider is resolved once per call, in the order application, trips provider, user,
    // trip, then bonus repository.
    return new BonusViewModel(application.get(), repository.get(), sessionStore.get(), prefStore.get(), settingsStore.get());
  }
}
