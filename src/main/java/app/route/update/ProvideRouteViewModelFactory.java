/*
 * Returns the UpdateTripRouteViewModel from its provider unchanged, after checking that the module
 * and the view model are both non-null. Nothing new is created, so reuse depends on the upstream
 * provider.
 */
package app.route.update;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ProvideRouteViewModelFactory implements Factory {

    public final RouteUtil module;
    public final Provider<UpdateTripRouteViewModel> viewModelProvider;

    public ProvideRouteViewModelFactory(RouteUtil module, Provider<UpdateTripRouteViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {
        RouteUtil module = this.module;
        // The view model is resolved before the module null check, so its provider runs even when
        // the module is null.
        UpdateTripRouteViewModel viewModel = this.viewModelProvider.get();
        if (module == null) {
            throw null;
        }
        if (viewModel == null) {
            // For a null view model, the Kotlin check throws a NullPointerException naming
            // viewModel before the bare throw is reached.
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            throw null;
        }
        dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }

}
