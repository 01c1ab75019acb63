package app.di.map;

import tn.anypli.taxi216.ui.main.map.MapViewModel;

import c1.c.b;
import e1.a.a;
import y.v.c.i;

/**
 * Hands out the injected MapViewModel unchanged; module is checked for null but never used.
 */
public final class ProvideMapViewModelFactory implements b {

    public final MapPlaceholder module;
    public final a<MapViewModel> viewModelProvider;

    public ProvideMapViewModelFactory(MapPlaceholder module, a<MapViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {
        MapPlaceholder module = this.module;
        MapViewModel viewModel = this.viewModelProvider.get();
        // This check runs after the provider's get(), so a null module still triggers that call
        // first.
        if (module == null) {
            throw null;
        }
        if (viewModel == null) {
            i.a("viewModel");
            throw null;
        }
        a1.c0.w.b(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }

}
