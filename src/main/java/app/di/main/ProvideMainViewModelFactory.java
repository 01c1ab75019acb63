package app.di.main;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import tn.anypli.taxi216.ui.main.MainViewModel;

public final class ProvideMainViewModelFactory implements Factory {

	public final EmptyPlaceholder module;

	public final Provider<MainViewModel> viewModelProvider;

	public ProvideMainViewModelFactory(EmptyPlaceholder module, Provider<MainViewModel> viewModelProvider) {
		this.module = module;
		this.viewModelProvider = viewModelProvider;
	}

	@Override
	public Object get() {
		// Returns the MainViewModel from viewModelProvider unchanged. checkNotNull receives it with the
		// null-return message before it is handed out.
		MainViewModel viewModel = viewModelProvider.get();
		Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
		return viewModel;
	}
}
