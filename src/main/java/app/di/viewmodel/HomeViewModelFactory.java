/*
 * Dagger factory that returns the HomeViewModel from its provider as it is, after null checks on
 * the HomeMarker module and on the view model.
 */
package app.di.viewmodel;

import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModelFactory implements dagger.internal.Factory {
    public final HomeMarker module;
    public final javax.inject.Provider<HomeViewModel> viewModelProvider;

    public HomeViewModelFactory(HomeMarker homeMarker, javax.inject.Provider<HomeViewModel> viewModelProvider) {
        this.module = homeMarker;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {
        HomeMarker homeMarker = module;
        HomeViewModel homeViewModel = this.viewModelProvider.get();
        // A null module throws NullPointerException, and the view model has already been requested
        // by then.
        if (homeMarker == null) {
            throw null;
        } else if (homeViewModel != null) {
            Preconditions.checkNotNull(homeViewModel, "Cannot return null from a non-@Nullable @Provides method");
            return homeViewModel;
        } else {
            // Only a null view model gets here, and the check throws with the name viewModel.
            Intrinsics.checkNotNullParameter(homeViewModel, "viewModel");
            throw null;
        }
    }
}
