/*
 * Builds a fresh BalanceViewModel on every get call from five providers: the Application, a
 * TripsProvider, the user and trip repositories, and a BillingRepository. Providers are stored at
 * construction and resolved only inside get, so each call receives the instances they return at
 * that moment. No instance is cached.
 */
package app.di.factory.screen;

import android.app.Application;

import app.repository.BillingRepository;
import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

import javax.inject.Provider;

public final class ScreenRepositoryFactory implements dagger.internal.Factory {
  public final Provider<Application> application;

  public final Provider<BillingRepository> settingsStore;

  public final Provider<UserRepository> sessionStore;

  public final Provider<TripRepository> prefStore;

  public final Provider<TripsProvider> repository;

  /**
   * Parameter order is application, trips provider, user, trip, billing; create mirrors it, so
   * callers must keep this order even though the fields are assigned differently.
   */
  public ScreenRepositoryFactory(Provider<Application> application, Provider<TripsProvider> repository, Provider<UserRepository> sessionStore, Provider<TripRepository> prefStore, Provider<BillingRepository> settingsStore) {
    this.application = application;

    this.sessionStore = sessionStore;

    this.prefStore = prefStore;

    this.settingsStore = settingsStore;

    this.repository = repository;
  }

  public static ScreenRepositoryFactory create(
          Provider<Application> application, Provider<TripsProvider> repository, Provider<UserRepository> sessionStore, Provider<TripRepository> prefStore, Provider<BillingRepository> settingsStore) {
    return new ScreenRepositoryFactory(application,repository, sessionStore,prefStore,settingsStore);
  }

  @Override
  public Object get() {
    // The billing repository goes last, matching the view model constructor's five-argument form.
    return new BalanceViewModel(application.get(), repository.get(), sessionStore.get(), prefStore.get(), settingsStore.get());
  }
}
