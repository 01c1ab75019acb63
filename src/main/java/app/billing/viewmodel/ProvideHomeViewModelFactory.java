package app.billing.viewmodel;

import a1.c0.w;

import c1.c.b;

import e1.a.a;

public final class ProvideHomeViewModelFactory implements b {

	public final BillingCallbacks module;

	public final a<BillingViewModel> viewModelProvider;

	public ProvideHomeViewModelFactory(BillingCallbacks module, a<BillingViewModel> viewModelProvider) {
		this.module = module;
		this.viewModelProvider = viewModelProvider;
	}

	@Override
	public Object get() {
		// Hands out the BillingViewModel from viewModelProvider as-is. w.b receives it with the
		// null-return message first.
		BillingViewModel viewModel = viewModelProvider.get();
		w.b(viewModel, "Cannot return null from a non-@Nullable @Provides method");
		return viewModel;
	}
}
