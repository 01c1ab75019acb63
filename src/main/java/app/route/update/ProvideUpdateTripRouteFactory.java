/*
 * Reads the TripData parcelable stored under "trip_extra_key" in the UpdateTripRouteActivity
 * launch intent on each get call. The module and the activity must be non-null, or a
 * NullPointerException is thrown.
 */
package app.route.update;

import tn.anypli.taxi216.data.model.trip.TripData;
import tn.anypli.taxi216.ui.route.route.UpdateTripRouteActivity;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ProvideUpdateTripRouteFactory implements Factory {

    public final RouteUtil module;
    public final Provider<UpdateTripRouteActivity> activityProvider;

    public ProvideUpdateTripRouteFactory(RouteUtil module, Provider<UpdateTripRouteActivity> activityProvider) {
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
            Intrinsics.checkNotNullParameter(activity, "updateTripRouteActivity");
            throw null;
        }
        // Returns null when the intent has no "trip_extra_key" extra. If the extra holds a
        // Parcelable of another type, the cast throws ClassCastException.
        return (TripData) activity.getIntent().getParcelableExtra("trip_extra_key");
    }

}
