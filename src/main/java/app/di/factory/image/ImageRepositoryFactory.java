package app.di.factory.image;

import android.app.Application;

import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

import e1.a.a;

public final class ImageRepositoryFactory implements c1.c.b {
  public final a<Application> application;

  public final a<UserRepository> sessionStore;

  public final a<TripRepository> prefStore;

  public final a<TripsProvider> repository;

  /**
   * Unlike the five-input factories there is no settings store. Repository comes second here and
   * in get.
   */
  public ImageRepositoryFactory(a<Application> application, a<TripsProvider> repository, a<UserRepository> sessionStore, a<TripRepository> prefStore) {
    this.application = application;
    this.sessionStore = sessionStore;
    this.prefStore = prefStore;
    this.repository = repository;
  }

  @Override
  public Object get() {
    // Builds a new BonusViewModel on every call, asking each provider once.
    return new BonusViewModel(application.get(), repository.get(), sessionStore.get(), prefStore.get());
  }
}
