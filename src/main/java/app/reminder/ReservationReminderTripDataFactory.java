package app.reminder;

import a1.c0.w;

import android.os.Parcelable;

import tn.anypli.taxi216.data.model.trip.TripData;
import tn.anypli.taxi216.ui.reminder.ReservationReminderActivity;

import y.v.c.i;

/**
 * Supplies the trip carried under the "trip_extra_key" parcelable extra of the reminder activity's
 * intent.
 */
public final class ReservationReminderTripDataFactory implements c1.c.b {
    public final EmptyReminderHolder module;
    public final e1.a.a<ReservationReminderActivity> activityProvider;

    public ReservationReminderTripDataFactory(EmptyReminderHolder emptyReminderHolder, e1.a.a<ReservationReminderActivity> activityProvider) {
        this.module = emptyReminderHolder;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        EmptyReminderHolder emptyReminderHolder = module;
        ReservationReminderActivity reservationReminderActivity = this.activityProvider.get();
        if (emptyReminderHolder == null) {
            throw null;
        } else if (reservationReminderActivity != null) {
            Parcelable parcelableExtra = reservationReminderActivity.getIntent().getParcelableExtra("trip_extra_key");
            i.a(parcelableExtra, "reservationReminderActiv…inderActivity.TRIP_EXTRA)");
            // The extra has to be a TripData. Any other Parcelable stored under this key fails
            // this cast with ClassCastException.
            TripData tripData = (TripData) parcelableExtra;
            w.b(tripData, "Cannot return null from a non-@Nullable @Provides method");
            return tripData;
        } else {
            i.a("reservationReminderActivity");
            throw null;
        }
    }
}
