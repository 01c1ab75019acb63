package app.route.update;

import tn.anypli.taxi216.data.model.trip.TripData;
import tn.anypli.taxi216.ui.route.route.UpdateTripRouteActivity;

import c1.c.b;
import e1.a.a;
import y.v.c.i;

/**
 * Supplies the trip under trip_extra_key from the update-route activity's intent; the splash trip
 * factory reads the same key.
 */
public final class ProvideUpdateTripRouteFactory implements b {

    public final RouteUtil module;
    public final a<UpdateTripRouteActivity> activityProvider;

    public ProvideUpdateTripRouteFactory(RouteUtil module, a<UpdateTripRouteActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        RouteUtil module = this.module;
        UpdateTripRouteActivity activity = this.activityProvider.get();
        if (module == null) {
            throw null;
        }
        if (activity == null) {
            i.a("updateTripRouteActivity");
            throw null;
        }
        // Null when the extra is absent; a Parcelable of another type under this key fails the
        // cast.
        return (TripData) activity.getIntent().getParcelableExtra("trip_extra_key");
    }

}
