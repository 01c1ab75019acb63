package app.reminder;

import a1.c0.w;

import android.content.Intent;

import tn.anypli.taxi216.ui.reminder.ReservationReminderActivity;

import y.v.c.i;

/**
 * Supplies the action string of the intent that started the reminder activity.
 */
public final class ReservationReminderActionFactory implements c1.c.b {
    public final EmptyReminderHolder module;
    public final e1.a.a<ReservationReminderActivity> activityProvider;

    public ReservationReminderActionFactory(EmptyReminderHolder emptyReminderHolder, e1.a.a<ReservationReminderActivity> activityProvider) {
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
            i.a(intent, "reservationActivity.intent");
            String action = intent.getAction();
            // An intent with no action yields the empty string, so consumers always receive a
            // non-null action.
            if (action == null) {
                action = "";
            }
            w.b(action, "Cannot return null from a non-@Nullable @Provides method");
            return action;
        } else {
            i.a("reservationActivity");
            throw null;
        }
    }
}
