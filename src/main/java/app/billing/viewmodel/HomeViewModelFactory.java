/*
 * Builds a BillingViewModel from five injected providers through Dagger's Factory contract. The
 * providers are captured once at construction. Each get() call resolves all five and passes them
 * by position, so the order used in get() must match the BillingViewModel constructor's parameter
 * order.
 */
package app.billing.viewmodel;

import android.app.Application;

import app.repository.BillingRepository;
import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModelFactory implements Factory {

	public final Provider<Application> application;

	public final Provider<TripsProvider> repository;

	public final Provider<UserRepository> apiService;

	public final Provider<TripRepository> localStore;

	public final Provider<BillingRepository> tripHelper;

	public HomeViewModelFactory(Provider<Application> application, Provider<TripsProvider> repository,
								Provider<UserRepository> apiService, Provider<TripRepository> localStore,
								Provider<BillingRepository> tripHelper) {
		this.application = application;
		this.repository = repository;
		this.apiService = apiService;
		this.localStore = localStore;
		this.tripHelper = tripHelper;
	}

	/**
	 * Every call constructs a new BillingViewModel, querying the providers in argument order from
	 * application to tripHelper.
	 */
	@Override
	public Object get() {
		return new BillingViewModel(application.get(), repository.get(), apiService.get(), localStore.get(),
									tripHelper.get());
	}

	/**
	 * Static counterpart of the constructor; it adds no checks and passes the same five providers
	 * through in the same order.
	 */
	public static HomeViewModelFactory create(Provider<Application> application,
											  Provider<TripsProvider> repository, Provider<UserRepository> apiService, Provider<TripRepository> localStore,
											  Provider<BillingRepository> tripHelper) {
		return new HomeViewModelFactory(application, repository, apiService, localStore, tripHelper);
	}
}
