/*
 * Supplies the TripData that TripDetailActivity was launched with, read as a Parcelable extra from
 * the activity's Intent. The module and the activity must be non-null, and the extra must exist
 * and be a TripData. Any failure throws an exception instead of returning null.
 * TripServiceProvider consumes a value of this type.
 */
package app.trip.detail;

import dagger.internal.Preconditions;

import android.os.Parcelable;

import dagger.internal.Factory;

import javax.inject.Provider;

import tn.anypli.taxi216.data.model.trip.TripData;
import tn.anypli.taxi216.ui.trip.TripDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TripDataProvider implements Factory<TripData> {
    public final MapStateHolder module;
    public final Provider<TripDetailActivity> activityProvider;

    public TripDataProvider(MapStateHolder module, Provider<TripDetailActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public TripData get() {
        MapStateHolder module = this.module;
        // The activity is fetched first, so a null module is only detected after the activity has
        // been obtained.
        TripDetailActivity tripDetailActivity = this.activityProvider.get();
        if (module == null) {
            throw null;
        }
        if (tripDetailActivity != null) {
            // The extra is read under the key trip_extra_key. If it is absent, Kotlin's expression
            // check throws. If it holds another Parcelable type, the cast below throws
            // ClassCastException.
            Parcelable parcelableExtra = tripDetailActivity.getIntent().getParcelableExtra("trip_extra_key");
            Intrinsics.checkNotNullExpressionValue(parcelableExtra, "tripDetailActivity.inten…etailActivity.TRIP_EXTRA)");
            TripData data = (TripData) parcelableExtra;
            Preconditions.checkNotNull(data, "Cannot return null from a non-@Nullable @Provides method");
            return data;
        }
        Intrinsics.checkNotNullParameter(tripDetailActivity, "tripDetailActivity");
        throw null;
    }
}
