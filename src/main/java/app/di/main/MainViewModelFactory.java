package app.di.main;

import android.app.Application;

import app.repository.PassengerCallRepository;
import app.repository.TaxiRepository;
import app.repository.TripRepository;
import app.repository.UserRepository;
import app.ui.callback.TripsProvider;

import c1.c.b;

import e1.a.a;

import tn.anypli.taxi216.data.model.trip.TripData;
import tn.anypli.taxi216.ui.main.MainViewModel;

/**
 * Builds a new MainViewModel on every get() call from twelve injected sources, reading each source
 * once per call.
 */
public final class MainViewModelFactory implements b {

	public final a<Application> application;

	public final a<TripsProvider> dataSource;

	public final a<UserRepository> repository;

	public final a<TripRepository> service;

	public final a<TaxiRepository> homeModule;

	public final a<PassengerCallRepository> tripHelper;

	public final a<TripData> tripProvider;

	public final a<String> cancelExtra;

	public final a<String> helpExtra;

	public final a<String> promotionalContent;

	public final a<String> promotionalTitle;

	public final a<TripData> tripUpdateProvider;

	/**
	 * Only stores the sources; nothing is read until get() is called.
	 */
	public MainViewModelFactory(a<Application> application, a<TripsProvider> dataSource,
								a<UserRepository> repository, a<TripRepository> service, a<TaxiRepository> homeModule,
								a<PassengerCallRepository> tripHelper, a<TripData> tripProvider, a<String> cancelExtra,
								a<String> helpExtra, a<String> promotionalContent, a<String> promotionalTitle,
								a<TripData> tripUpdateProvider) {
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

	@Override
	public Object get() {
		// Argument order must match the MainViewModel constructor. Four String and two TripData
		// sources share types, so swapping two of them still compiles.
		return new MainViewModel(application.get(), dataSource.get(), repository.get(), service.get(),
								 homeModule.get(), tripHelper.get(), tripProvider.get(), cancelExtra.get(),
								 helpExtra.get(), promotionalContent.get(), promotionalTitle.get(),
								 tripUpdateProvider.get());
	}
}
