package app.di.main.picasso;

import a1.c0.w;

import c1.c.b;

import e1.a.a;

public final class ProvideSecondaryViewModelFactory implements b {

	public final HelpPlaceholder module;

	public final a<HelpViewModel> viewModelProvider;

	public ProvideSecondaryViewModelFactory(HelpPlaceholder module, a<HelpViewModel> viewModelProvider) {
		this.module = module;
		this.viewModelProvider = viewModelProvider;
	}

	@Override
	public Object get() {
		// Hands out the HelpViewModel from viewModelProvider as-is. w.b receives it with the
		// null-return message first.
		HelpViewModel viewModel = viewModelProvider.get();
		w.b(viewModel, "Cannot return null from a non-@Nullable @Provides method");
		return viewModel;
	}
}
