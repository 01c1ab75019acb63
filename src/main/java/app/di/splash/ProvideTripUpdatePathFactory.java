/*
 * Reads the TripData parcelable stored under "trip_update_path_notification" in the SplashActivity
 * launch intent on each get call. The module and the activity must be non-null, or a
 * NullPointerException is thrown.
 */
package app.di.splash;

import tn.anypli.taxi216.data.model.trip.TripData;
import tn.anypli.taxi216.ui.splash.SplashActivity;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ProvideTripUpdatePathFactory implements Factory {

    public final SplashDefaults module;
    public final Provider<SplashActivity> activityProvider;

    public ProvideTripUpdatePathFactory(SplashDefaults module, Provider<SplashActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        SplashDefaults module = this.module;
        SplashActivity activity = this.activityProvider.get();
        if (module == null) {
            throw null;
        }
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "splashActivity");
            throw null;
        }
        // Returns null when the extra is absent. If the stored Parcelable is not a TripData, the
        // cast throws ClassCastException.
        return (TripData) activity.getIntent().getParcelableExtra("trip_update_path_notification");
    }

}
