package app.di.main.picasso;

import android.app.Application;

import app.repository.HelpRepository;
import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

import c1.c.b;

import e1.a.a;

/**
 * Creates a new HelpViewModel on each get() call. Every source is read once per call.
 */
public final class PicassoViewModelFactory implements b {

	public final a<Application> application;

	public final a<TripsProvider> repository;

	public final a<UserRepository> apiService;

	public final a<TripRepository> localStore;

	public final a<HelpRepository> rideHelper;

	public PicassoViewModelFactory(a<Application> application, a<TripsProvider> repository,
								   a<UserRepository> apiService, a<TripRepository> localStore,
								   a<HelpRepository> rideHelper) {
		this.application = application;
		this.repository = repository;
		this.apiService = apiService;
		this.localStore = localStore;
		this.rideHelper = rideHelper;
	}

	@Override
	public Object get() {
		// Argument order must match the HelpViewModel constructor: Application, TripsProvider,
		// UserRepository, TripRepository, HelpRepository.
		return new HelpViewModel(application.get(), repository.get(), apiService.get(), localStore.get(),
								 rideHelper.get());
	}

	/**
	 * This gives the same result as the constructor. Each call returns a separate factory.
	 */
	public static PicassoViewModelFactory create(a<Application> application,
												 a<TripsProvider> repository, a<UserRepository> apiService,
												 a<TripRepository> localStore, a<HelpRepository> rideHelper) {
		return new PicassoViewModelFactory(application, repository, apiService, localStore, rideHelper);
	}
}
