/*
 * Returns the MapViewModel from its provider unchanged, after checking that the module and the
 * view model are both non-null. Nothing is built here, so whether callers share one instance
 * depends on the upstream provider.
 */
package app.di.map;

import tn.anypli.taxi216.ui.main.map.MapViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ProvideMapViewModelFactory implements Factory {

    public final MapPlaceholder module;
    public final Provider<MapViewModel> viewModelProvider;

    public ProvideMapViewModelFactory(MapPlaceholder module, Provider<MapViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {
        MapPlaceholder module = this.module;
        // The view model is resolved before the module null check, so its provider runs even when
        // the module is null.
        MapViewModel viewModel = this.viewModelProvider.get();
        if (module == null) {
            throw null;
        }
        // A null view model makes the Kotlin check throw a NullPointerException that names
        // viewModel.
        if (viewModel == null) {
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            throw null;
        }
        dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }

}
