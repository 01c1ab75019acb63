/*
 * Builds a HelpViewModel from five injected providers through Dagger's Factory contract. The
 * providers are captured once at construction. Each get() call resolves all five and passes them
 * by position, so the order used in get() must match the HelpViewModel constructor's parameter
 * order.
 */
package app.di.main.picasso;

import android.app.Application;

import app.repository.HelpRepository;
import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicassoViewModelFactory implements Factory {

	public final Provider<Application> application;

	public final Provider<TripsProvider> repository;

	public final Provider<UserRepository> apiService;

	public final Provider<TripRepository> localStore;

	public final Provider<HelpRepository> rideHelper;

	public PicassoViewModelFactory(Provider<Application> application, Provider<TripsProvider> repository,
								   Provider<UserRepository> apiService, Provider<TripRepository> localStore,
								   Provider<HelpRepository> rideHelper) {
		this.application = application;
		this.repository = repository;
		this.apiService = apiService;
		this.localStore = localStore;
		this.rideHelper = rideHelper;
	}

	/**
	 * Every call constructs a new HelpViewModel, querying the providers in argument order from
	 * application to rideHelper.
	 */
	@Override
	public Object get() {
		return new HelpViewModel(application.get(), repository.get(), apiService.get(), localStore.get(),
								 rideHelper.get());
	}

	/**
	 * Static counterpart of the constructor; it performs no checks and passes the same five
	 * providers through in the same order.
	 */
	public static PicassoViewModelFactory create(Provider<Application> application,
												 Provider<TripsProvider> repository, Provider<UserRepository> apiService,
												 Provider<TripRepository> localStore, Provider<HelpRepository> rideHelper) {
		return new PicassoViewModelFactory(application, repository, apiService, localStore, rideHelper);
	}
}
