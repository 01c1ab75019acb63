/*
 * Returns the TripMapViewModel from an injected provider after checking that the module and the
 * view model are non-null. It creates nothing and passes the upstream result through unchanged.
 */
package app.route.di;

import dagger.internal.Preconditions;

public final class RouteViewModelProvider implements dagger.internal.Factory {
    public final RouteMapConstants module;
    public final javax.inject.Provider<TripMapViewModel> viewModelProvider;

    public RouteViewModelProvider(RouteMapConstants routeMapConstants,
            javax.inject.Provider<TripMapViewModel> viewModelProvider) {
        this.module = routeMapConstants;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {
        RouteMapConstants routeMapConstants = this.module;
        // The view model is requested before the module check, so the upstream provider runs even
        // when the module is null.
        TripMapViewModel tripMapViewModel = this.viewModelProvider.get();
        if (routeMapConstants == null) {
            throw null;
        } else if (tripMapViewModel != null) {
            // This check cannot fail after the branch test; it keeps the non-null contract
            // explicit.
            Preconditions.checkNotNull(tripMapViewModel, "Cannot return null from a non-@Nullable @Provides method");
            return tripMapViewModel;
        } else {
            // This line runs only for a null view model; the Kotlin check throws before the throw
            // below.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tripMapViewModel, "viewModel");
            throw null;
        }
    }
}
