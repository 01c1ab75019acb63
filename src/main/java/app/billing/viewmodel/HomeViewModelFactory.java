package app.billing.viewmodel;

import android.app.Application;

import app.repository.BillingRepository;
import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

import c1.c.b;

import e1.a.a;

/**
 * Creates a new BillingViewModel on each get() call. Every source is read once per call.
 */
public final class HomeViewModelFactory implements b {

	public final a<Application> application;

	public final a<TripsProvider> repository;

	public final a<UserRepository> apiService;

	public final a<TripRepository> localStore;

	public final a<BillingRepository> tripHelper;

	public HomeViewModelFactory(a<Application> application, a<TripsProvider> repository,
								a<UserRepository> apiService, a<TripRepository> localStore,
								a<BillingRepository> tripHelper) {
		this.application = application;
		this.repository = repository;
		this.apiService = apiService;
		this.localStore = localStore;
		this.tripHelper = tripHelper;
	}

	@Override
	public Object get() {
		// Argument order must match the BillingViewModel constructor: Application, TripsProvider,
		// UserRepository, TripRepository, BillingRepository.
		return new BillingViewModel(application.get(), repository.get(), apiService.get(), localStore.get(),
									tripHelper.get());
	}

	/**
	 * This gives the same result as the constructor. Each call returns a separate factory.
	 */
	public static HomeViewModelFactory create(a<Application> application,
											  a<TripsProvider> repository, a<UserRepository> apiService, a<TripRepository> localStore,
											  a<BillingRepository> tripHelper) {
		return new HomeViewModelFactory(application, repository, apiService, localStore, tripHelper);
	}
}
