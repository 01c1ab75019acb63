/*
 * Supplies the TripData parcelable stored under "trip_extra_key" in the MainActivity intent.
 */
package app.di.main;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import tn.anypli.taxi216.data.model.trip.TripData;
import tn.anypli.taxi216.ui.main.MainActivity;

public final class ProvideTripExtraFactory implements Factory {

	public final EmptyPlaceholder module;

	public final Provider<MainActivity> activityProvider;

	public ProvideTripExtraFactory(EmptyPlaceholder module, Provider<MainActivity> activityProvider) {
		this.module = module;
		this.activityProvider = activityProvider;
	}

	@Override
	public Object get() {
		Activity activity = activityProvider.get();
		// getParcelableExtra returns null when the extra is missing, and the cast lets null
		// through. A parcelable of another type makes the cast throw ClassCastException.
		return (TripData) activity.getIntent().getParcelableExtra("trip_extra_key");
	}
}
