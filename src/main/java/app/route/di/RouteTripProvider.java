package app.route.di;

import a1.c0.w;

import tn.anypli.taxi216.data.model.trip.TripData;
import tn.anypli.taxi216.ui.route.request.RequestUpdateTripRouteActivity;

/**
 * Supplies the TripData that RequestUpdateTripRouteActivity received in its intent.
 */
public final class RouteTripProvider implements c1.c.b {
    public final RouteMapConstants module;
    public final e1.a.a<RequestUpdateTripRouteActivity> activityProvider;

    public RouteTripProvider(RouteMapConstants routeMapConstants,
            e1.a.a<RequestUpdateTripRouteActivity> activityProvider) {
        this.module = routeMapConstants;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        RouteMapConstants routeMapConstants = this.module;
        RequestUpdateTripRouteActivity requestUpdateTripRouteActivity = this.activityProvider.get();
        if (routeMapConstants == null) {
            throw null;
        } else if (requestUpdateTripRouteActivity != null) {
            // "trip_extra_key" must match the key the intent was filled with. getParcelableExtra
            // returns null when the extra is absent. The extra is read from the intent again on
            // every get() call.
            TripData tripData = requestUpdateTripRouteActivity.getIntent().getParcelableExtra("trip_extra_key");
            y.v.c.i.a(tripData, "updateTripRouteActivity.…RouteActivity.TRIP_EXTRA)");
            TripData tripData2 = tripData;
            w.b(tripData2, "Cannot return null from a non-@Nullable @Provides method");
            return tripData2;
        } else {
            y.v.c.i.a("updateTripRouteActivity");
            throw null;
        }
    }
}
