/*
 * Builds a BonusViewModelFactory from four injected providers through Dagger's Factory contract.
 * get() resolves all four on each call and passes them by position, so their order must match that
 * constructor's parameters.
 */
package app.di.main.ride;

import android.app.Application;

import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RideViewModelFactory implements Factory {

	public final Provider<Application> application;

	public final Provider<TripsProvider> repository;

	public final Provider<UserRepository> apiService;

	public final Provider<TripRepository> localStore;

	public RideViewModelFactory(Provider<Application> application, Provider<TripsProvider> repository,
								Provider<UserRepository> apiService, Provider<TripRepository> localStore) {
		this.application = application;
		this.repository = repository;
		this.apiService = apiService;
		this.localStore = localStore;
	}

	/**
	 * A new BonusViewModelFactory is constructed per call. This class has no static create method,
	 * so instances come only from the constructor.
	 */
	@Override
	public Object get() {
		return new BonusViewModelFactory(application.get(), repository.get(), apiService.get(),
										 localStore.get());
	}
}
