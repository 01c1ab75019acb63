package app.di.main.ride;

import android.app.Application;

import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

import c1.c.b;

import e1.a.a;

/**
 * Creates a new BonusViewModelFactory on each get() call.
 */
public final class RideViewModelFactory implements b {

	public final a<Application> application;

	public final a<TripsProvider> repository;

	public final a<UserRepository> apiService;

	public final a<TripRepository> localStore;

	public RideViewModelFactory(a<Application> application, a<TripsProvider> repository,
								a<UserRepository> apiService, a<TripRepository> localStore) {
		this.application = application;
		this.repository = repository;
		this.apiService = apiService;
		this.localStore = localStore;
	}

	@Override
	public Object get() {
		// Arguments follow the BonusViewModelFactory constructor order: Application,
		// TripsProvider, UserRepository, TripRepository.
		return new BonusViewModelFactory(application.get(), repository.get(), apiService.get(),
										 localStore.get());
	}
}
