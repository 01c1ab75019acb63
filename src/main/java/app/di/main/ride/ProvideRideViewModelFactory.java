package app.di.main.ride;

import a1.c0.w;

import c1.c.b;

import e1.a.a;

public final class ProvideRideViewModelFactory implements b {

	public final FactoryHolder module;

	public final a<BonusViewModelFactory> viewModelProvider;

	public ProvideRideViewModelFactory(FactoryHolder module, a<BonusViewModelFactory> viewModelProvider) {
		this.module = module;
		this.viewModelProvider = viewModelProvider;
	}

	@Override
	public Object get() {
		// Returns the BonusViewModelFactory from viewModelProvider unchanged. w.b receives it with
		// the null-return message first.
		BonusViewModelFactory viewModel = viewModelProvider.get();
		w.b(viewModel, "Cannot return null from a non-@Nullable @Provides method");
		return viewModel;
	}
}
