package app.di.main;

import android.app.Activity;

import c1.c.b;

import e1.a.a;

import tn.anypli.taxi216.ui.main.MainActivity;

public final class ProvideCancelRideExtraFactory implements b {

	public final EmptyPlaceholder module;

	public final a<MainActivity> activityProvider;

	public ProvideCancelRideExtraFactory(EmptyPlaceholder module, a<MainActivity> activityProvider) {
		this.module = module;
		this.activityProvider = activityProvider;
	}

	@Override
	public Object get() {
		Activity activity = activityProvider.get();
		// getStringExtra yields null when the launching intent has no "cancel_my_ride_extra". The
		// key must match the one the sender used.
		return activity.getIntent().getStringExtra("cancel_my_ride_extra");
	}
}
