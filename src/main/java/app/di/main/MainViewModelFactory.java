/*
 * Assembles a MainViewModel from twelve injected providers through Dagger's Factory interface. The
 * providers are stored at construction, and get() resolves every one of them on each call, passing
 * them by position. Two providers share the TripData type and four share String. The compiler
 * therefore cannot catch a swap among them, and only their position in the constructor call tells
 * them apart.
 */
package app.di.main;

import android.app.Application;

import app.repository.PassengerCallRepository;
import app.repository.TaxiRepository;
import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import tn.anypli.taxi216.data.model.trip.TripData;
import tn.anypli.taxi216.ui.main.MainViewModel;

public final class MainViewModelFactory implements Factory {

	public final Provider<Application> application;

	public final Provider<TripsProvider> dataSource;

	public final Provider<UserRepository> repository;

	public final Provider<TripRepository> service;

	public final Provider<TaxiRepository> homeModule;

	public final Provider<PassengerCallRepository> tripHelper;

	/**
	 * tripProvider and tripUpdateProvider have the same type, so the parameter each one fills is
	 * decided only by its position in get().
	 */
	public final Provider<TripData> tripProvider;

	/**
	 * cancelExtra, helpExtra, promotionalContent and promotionalTitle are all Provider<String>;
	 * keep their order in the constructor and in get() aligned with MainViewModel's parameters.
	 */
	public final Provider<String> cancelExtra;

	public final Provider<String> helpExtra;

	public final Provider<String> promotionalContent;

	public final Provider<String> promotionalTitle;

	public final Provider<TripData> tripUpdateProvider;

	public MainViewModelFactory(Provider<Application> application, Provider<TripsProvider> dataSource,
								Provider<UserRepository> repository, Provider<TripRepository> service, Provider<TaxiRepository> homeModule,
								Provider<PassengerCallRepository> tripHelper, Provider<TripData> tripProvider, Provider<String> cancelExtra,
								Provider<String> helpExtra, Provider<String> promotionalContent, Provider<String> promotionalTitle,
								Provider<TripData> tripUpdateProvider) {
		this.application = application;
		this.dataSource = dataSource;
		this.repository = repository;
		this.service = service;
		this.homeModule = homeModule;
		this.tripHelper = tripHelper;
		this.tripProvider = tripProvider;
		this.cancelExtra = cancelExtra;
		this.helpExtra = helpExtra;
		this.promotionalContent = promotionalContent;
		this.promotionalTitle = promotionalTitle;
		this.tripUpdateProvider = tripUpdateProvider;
	}

	/**
	 * Each call builds a new MainViewModel and calls get() on all twelve providers in declaration
	 * order. Whatever values they yield, null included, are passed through without checks.
	 */
	@Override
	public Object get() {
		return new MainViewModel(application.get(), dataSource.get(), repository.get(), service.get(),
								 homeModule.get(), tripHelper.get(), tripProvider.get(), cancelExtra.get(),
								 helpExtra.get(), promotionalContent.get(), promotionalTitle.get(),
								 tripUpdateProvider.get());
	}
}
