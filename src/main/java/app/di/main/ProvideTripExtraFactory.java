package app.di.main;

import android.app.Activity;

import c1.c.b;

import e1.a.a;

import tn.anypli.taxi216.data.model.trip.TripData;
import tn.anypli.taxi216.ui.main.MainActivity;

public final class ProvideTripExtraFactory implements b {

	public final EmptyPlaceholder module;

	public final a<MainActivity> activityProvider;

	public ProvideTripExtraFactory(EmptyPlaceholder module, a<MainActivity> activityProvider) {
		this.module = module;
		this.activityProvider = activityProvider;
	}

	@Override
	public Object get() {
		Activity activity = activityProvider.get();
		// This is null when "trip_extra_key" is absent. A Parcelable of another class stored under
		// this key throws ClassCastException here.
		return (TripData) activity.getIntent().getParcelableExtra("trip_extra_key");
	}
}
