/*
 * Creates a new BonusViewModel on each get call from four providers: the Application, a
 * TripsProvider, and the user and trip repositories. No bonus repository is passed, so the
 * four-argument constructor of the BonusViewModel visible in this package is used.
 */
package app.di.factory.image;

import android.app.Application;

import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

import javax.inject.Provider;

public final class ImageRepositoryFactory implements dagger.internal.Factory {
  public final Provider<Application> application;

  public final Provider<UserRepository> sessionStore;

  public final Provider<TripRepository> prefStore;

  public final Provider<TripsProvider> repository;

  /**
   * The TripsProvider is passed second, but its field is assigned last.
   */
  public ImageRepositoryFactory(Provider<Application> application, Provider<TripsProvider> repository, Provider<UserRepository> sessionStore, Provider<TripRepository> prefStore) {
    this.application = application;
    this.sessionStore = sessionStore;
    this.prefStore = prefStore;
    this.repository = repository;
  }

  @Override
  public Object get() {
    return new BonusViewModel(application.get(), repository.get(), sessionStore.get(), prefStore.get());
  }
}
