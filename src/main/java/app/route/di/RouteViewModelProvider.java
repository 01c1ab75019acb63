package app.route.di;

import a1.c0.w;

/**
 * Returns the TripMapViewModel from viewModelProvider unchanged. module is only checked for null
 * and is never read.
 */
public final class RouteViewModelProvider implements c1.c.b {
    public final RouteMapConstants module;
    public final e1.a.a<TripMapViewModel> viewModelProvider;

    public RouteViewModelProvider(RouteMapConstants routeMapConstants,
            e1.a.a<TripMapViewModel> viewModelProvider) {
        this.module = routeMapConstants;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {
        RouteMapConstants routeMapConstants = this.module;
        // This is fetched before the module check, so the view model is still built when module is
        // null.
        TripMapViewModel tripMapViewModel = this.viewModelProvider.get();
        // throw null raises a NullPointerException.
        if (routeMapConstants == null) {
            throw null;
        } else if (tripMapViewModel != null) {
            w.b(tripMapViewModel, "Cannot return null from a non-@Nullable @Provides method");
            return tripMapViewModel;
        } else {
            y.v.c.i.a("viewModel");
            throw null;
        }
    }
}
