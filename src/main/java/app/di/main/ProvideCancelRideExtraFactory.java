/*
 * Supplies the String stored under the "cancel_my_ride_extra" key of the MainActivity intent.
 */
package app.di.main;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import tn.anypli.taxi216.ui.main.MainActivity;

public final class ProvideCancelRideExtraFactory implements Factory {

	public final EmptyPlaceholder module;

	public final Provider<MainActivity> activityProvider;

	public ProvideCancelRideExtraFactory(EmptyPlaceholder module, Provider<MainActivity> activityProvider) {
		this.module = module;
		this.activityProvider = activityProvider;
	}

	@Override
	public Object get() {
		// The intent is read again on every get(), and getStringExtra returns null when this extra
		// is absent.
		Activity activity = activityProvider.get();
		return activity.getIntent().getStringExtra("cancel_my_ride_extra");
	}
}
