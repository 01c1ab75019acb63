/*
 * Supplies a BonusViewModelFactory obtained from an injected provider, adding a null check and no
 * other processing.
 */
package app.di.main.ride;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideRideViewModelFactory implements Factory {

	public final FactoryHolder module;

	public final Provider<BonusViewModelFactory> viewModelProvider;

	public ProvideRideViewModelFactory(FactoryHolder module, Provider<BonusViewModelFactory> viewModelProvider) {
		this.module = module;
		this.viewModelProvider = viewModelProvider;
	}

	@Override
	public Object get() {
		// Returns the BonusViewModelFactory from viewModelProvider unchanged. checkNotNull receives it with
		// the null-return message first.
		BonusViewModelFactory viewModel = viewModelProvider.get();
		// Dagger's checkNotNull throws NullPointerException with this message on null, so a null
		// from viewModelProvider fails here instead of later at whatever receives the result.
		Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
		return viewModel;
	}
}
