/*
 * Supplies the TripData that the route-update activity was launched with, read as a parcelable
 * extra from its intent on each get(). The module exists here only for a fail-fast null check. A
 * missing extra throws instead of giving null, so consumers always get a trip or an exception.
 */
package app.route.di;

import dagger.internal.Preconditions;

import tn.anypli.taxi216.data.model.trip.TripData;
import tn.anypli.taxi216.ui.route.request.RequestUpdateTripRouteActivity;

public final class RouteTripProvider implements dagger.internal.Factory {
    public final RouteMapConstants module;
    public final javax.inject.Provider<RequestUpdateTripRouteActivity> activityProvider;

    public RouteTripProvider(RouteMapConstants routeMapConstants,
            javax.inject.Provider<RequestUpdateTripRouteActivity> activityProvider) {
        this.module = routeMapConstants;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        RouteMapConstants routeMapConstants = this.module;
        // The activity is resolved before the module check, so its provider runs even when the
        // module is null.
        RequestUpdateTripRouteActivity requestUpdateTripRouteActivity = this.activityProvider.get();
        if (routeMapConstants == null) {
            throw null;
        } else if (requestUpdateTripRouteActivity != null) {
            // The key must match the one the launching code used. An absent or differently keyed
            // extra gives null, which the next line rejects.
            TripData tripData = requestUpdateTripRouteActivity.getIntent().getParcelableExtra("trip_extra_key");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tripData, "updateTripRouteActivity.…RouteActivity.TRIP_EXTRA)");
            TripData tripData2 = tripData;
            // This check cannot fail after the Kotlin check above; it restates the non-null return
            // contract.
            Preconditions.checkNotNull(tripData2, "Cannot return null from a non-@Nullable @Provides method");
            return tripData2;
        } else {
            // This line is reached only with a null activity; the Kotlin check throws, so the
            // throw below is only a fallback.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestUpdateTripRouteActivity, "updateTripRouteActivity");
            throw null;
        }
    }
}
