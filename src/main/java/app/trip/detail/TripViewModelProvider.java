package app.trip.detail;

import a1.c0.w;

import dagger.internal.Factory;

import javax.inject.Provider;

import y.v.c.i;

/**
 * Returns the TripDetailViewModel from viewModelProvider. The module must be non-null.
 */
public final class TripViewModelProvider implements Factory<TripDetailViewModel> {
    public final MapStateHolder module;
    public final Provider<TripDetailViewModel> viewModelProvider;

    public TripViewModelProvider(MapStateHolder module, Provider<TripDetailViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public TripDetailViewModel get() {
        MapStateHolder module = this.module;
        // This is fetched before the module check, so the provider runs even when module is null
        // and a NullPointerException follows.
        TripDetailViewModel viewModel = this.viewModelProvider.get();
        if (module == null) {
            throw null;
        }
        if (viewModel != null) {
            w.b(viewModel, "Cannot return null from a non-@Nullable @Provides method");
            return viewModel;
        }
        i.a("viewModel");
        throw null;
    }
}
