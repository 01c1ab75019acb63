package app.di.main;

import android.app.Activity;

import c1.c.b;

import e1.a.a;

import tn.anypli.taxi216.data.model.trip.TripData;
import tn.anypli.taxi216.ui.main.MainActivity;

public final class ProvideTripUpdatePathFactory implements b {

	public final EmptyPlaceholder module;

	public final a<MainActivity> activityProvider;

	public ProvideTripUpdatePathFactory(EmptyPlaceholder module, a<MainActivity> activityProvider) {
		this.module = module;
		this.activityProvider = activityProvider;
	}

	@Override
	public Object get() {
		Activity activity = activityProvider.get();
		// This is null when "trip_update_path_notification" is absent. A Parcelable of another
		// class stored under this key throws ClassCastException at this cast.
		return (TripData) activity.getIntent().getParcelableExtra("trip_update_path_notification");
	}
}
