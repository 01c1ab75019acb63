/*
 * Dagger factory that yields the TripData stored in the "trip_extra_key" parcelable extra of the
 * intent that started a ReservationReminderActivity. The activity is fetched anew from its
 * provider on every get().
 */
package app.reminder;

import dagger.internal.Preconditions;

import android.os.Parcelable;

import tn.anypli.taxi216.data.model.trip.TripData;
import tn.anypli.taxi216.ui.reminder.ReservationReminderActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReservationReminderTripDataFactory implements dagger.internal.Factory {
    public final EmptyReminderHolder module;
    public final javax.inject.Provider<ReservationReminderActivity> activityProvider;

    public ReservationReminderTripDataFactory(EmptyReminderHolder emptyReminderHolder, javax.inject.Provider<ReservationReminderActivity> activityProvider) {
        this.module = emptyReminderHolder;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        EmptyReminderHolder emptyReminderHolder = module;
        ReservationReminderActivity reservationReminderActivity = this.activityProvider.get();
        // A null module throws NullPointerException after the activity has been fetched.
        if (emptyReminderHolder == null) {
            throw null;
        } else if (reservationReminderActivity != null) {
            Parcelable parcelableExtra = reservationReminderActivity.getIntent().getParcelableExtra("trip_extra_key");
            // Unlike the action factory, this has no fallback. A missing extra throws here, and an
            // extra of another Parcelable type throws ClassCastException at the cast.
            Intrinsics.checkNotNullExpressionValue(parcelableExtra, "reservationReminderActiv…inderActivity.TRIP_EXTRA)");
            TripData tripData = (TripData) parcelableExtra;
            Preconditions.checkNotNull(tripData, "Cannot return null from a non-@Nullable @Provides method");
            return tripData;
        } else {
            // Only a null activity reaches this check, which throws.
            Intrinsics.checkNotNullParameter(reservationReminderActivity, "reservationReminderActivity");
            throw null;
        }
    }
}
