package app.di.main;

import android.app.Activity;

import c1.c.b;

import e1.a.a;

import tn.anypli.taxi216.ui.main.MainActivity;

public final class ProvidePromotionalContentFactory implements b {

	public final EmptyPlaceholder module;

	public final a<MainActivity> activityProvider;

	public ProvidePromotionalContentFactory(EmptyPlaceholder module, a<MainActivity> activityProvider) {
		this.module = module;
		this.activityProvider = activityProvider;
	}

	@Override
	public Object get() {
		Activity activity = activityProvider.get();
		// This is null unless the launching intent carries "promotional_notification_content". The
		// key must match the sender's exactly.
		return activity.getIntent().getStringExtra("promotional_notification_content");
	}
}
