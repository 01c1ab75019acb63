/*
 * Exposes a BillingViewModel taken from an injected provider and rejects a null result before
 * returning it.
 */
package app.billing.viewmodel;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideHomeViewModelFactory implements Factory {

	public final BillingCallbacks module;

	public final Provider<BillingViewModel> viewModelProvider;

	public ProvideHomeViewModelFactory(BillingCallbacks module, Provider<BillingViewModel> viewModelProvider) {
		this.module = module;
		this.viewModelProvider = viewModelProvider;
	}

	@Override
	public Object get() {
		BillingViewModel viewModel = viewModelProvider.get();
		// Dagger's checkNotNull throws NullPointerException with this message when viewModel is
		// null, so a null from viewModelProvider fails here rather than later at the caller.
		Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
		return viewModel;
	}
}
