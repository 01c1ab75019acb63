package app.route.update;

import c1.c.b;
import e1.a.a;
import y.v.c.i;

/**
 * Hands out the injected UpdateTripRouteViewModel unchanged; module is checked for null but never
 * used.
 */
public final class ProvideRouteViewModelFactory implements b {

    public final RouteUtil module;
    public final a<UpdateTripRouteViewModel> viewModelProvider;

    public ProvideRouteViewModelFactory(RouteUtil module, a<UpdateTripRouteViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {
        RouteUtil module = this.module;
        UpdateTripRouteViewModel viewModel = this.viewModelProvider.get();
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
