package app.di.main.picasso;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideSecondaryViewModelFactory implements Factory {

	public final HelpPlaceholder module;

	public final Provider<HelpViewModel> viewModelProvider;

	public ProvideSecondaryViewModelFactory(HelpPlaceholder module, Provider<HelpViewModel> viewModelProvider) {
		this.module = module;
		this.viewModelProvider = viewModelProvider;
	}

	@Override
	public Object get() {
		// Hands out the HelpViewModel from viewModelProvider as-is. checkNotNull receives it with the
		// null-return message first.
		HelpViewModel viewModel = viewModelProvider.get();
		Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
		return viewModel;
	}
}
