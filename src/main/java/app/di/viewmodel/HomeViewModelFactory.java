package app.di.viewmodel;

import a1.c0.w;

import y.v.c.i;

/**
 * Hands back the home view model from its provider unchanged. The module field only has to be
 * non-null.
 */
public final class HomeViewModelFactory implements c1.c.b {
    public final HomeMarker module;
    public final e1.a.a<HomeViewModel> viewModelProvider;

    public HomeViewModelFactory(HomeMarker homeMarker, e1.a.a<HomeViewModel> viewModelProvider) {
        this.module = homeMarker;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {
        HomeMarker homeMarker = module;
        HomeViewModel homeViewModel = this.viewModelProvider.get();
        if (homeMarker == null) {
            throw null;
        } else if (homeViewModel != null) {
            w.b(homeViewModel, "Cannot return null from a non-@Nullable @Provides method");
            return homeViewModel;
        } else {
            i.a("viewModel");
            throw null;
        }
    }
}
