package app.di.main;

import a1.c0.w;

import c1.c.b;

import e1.a.a;

import tn.anypli.taxi216.ui.main.MainViewModel;

public final class ProvideMainViewModelFactory implements b {

	public final EmptyPlaceholder module;

	public final a<MainViewModel> viewModelProvider;

	public ProvideMainViewModelFactory(EmptyPlaceholder module, a<MainViewModel> viewModelProvider) {
		this.module = module;
		this.viewModelProvider = viewModelProvider;
	}

	@Override
	public Object get() {
		// Returns the MainViewModel from viewModelProvider unchanged. w.b receives it with the
		// null-return message before it is handed out.
		MainViewModel viewModel = viewModelProvider.get();
		w.b(viewModel, "Cannot return null from a non-@Nullable @Provides method");
		return viewModel;
	}
}
