/*
 * Supplies the String stored under the "promotional_notification_title" key of the MainActivity
 * intent.
 */
package app.di.main;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import tn.anypli.taxi216.ui.main.MainActivity;

public final class ProvidePromotionalTitleFactory implements Factory {

	public final EmptyPlaceholder module;

	public final Provider<MainActivity> activityProvider;

	public ProvidePromotionalTitleFactory(EmptyPlaceholder module, Provider<MainActivity> activityProvider) {
		this.module = module;
		this.activityProvider = activityProvider;
	}

	@Override
	public Object get() {
		// The intent is read on each get() call, and getStringExtra returns null when this extra
		// is missing, so the result may be null.
		Activity activity = activityProvider.get();
		return activity.getIntent().getStringExtra("promotional_notification_title");
	}
}
