/*
 * Dagger factory that yields the action of the intent that started a ReservationReminderActivity
 * as a non-null String, fetching the activity from its provider on each get().
 */
package app.reminder;

import dagger.internal.Preconditions;

import android.content.Intent;

import tn.anypli.taxi216.ui.reminder.ReservationReminderActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReservationReminderActionFactory implements dagger.internal.Factory {
    public final EmptyReminderHolder module;
    public final javax.inject.Provider<ReservationReminderActivity> activityProvider;

    public ReservationReminderActionFactory(EmptyReminderHolder emptyReminderHolder, javax.inject.Provider<ReservationReminderActivity> activityProvider) {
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
            Intent intent = reservationReminderActivity.getIntent();
            // A null intent makes this check throw, so getAction() is never called on null.
            Intrinsics.checkNotNullExpressionValue(intent, "reservationActivity.intent");
            String action = intent.getAction();
            // An intent with no action yields the empty string. For example, an intent built only
            // with extras gives "" rather than null, so the result always passes the non-null
            // check below.
            if (action == null) {
                action = "";
            }
            Preconditions.checkNotNull(action, "Cannot return null from a non-@Nullable @Provides method");
            return action;
        } else {
            // Reached only on a null activity, and the check throws naming reservationActivity.
            Intrinsics.checkNotNullParameter(reservationReminderActivity, "reservationActivity");
            throw null;
        }
    }
}
