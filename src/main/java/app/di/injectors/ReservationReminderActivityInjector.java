package app.di.injectors;

import dagger.android.AndroidInjector;
import tn.anypli.taxi216.ui.reminder.ReservationReminderActivity;

public interface ReservationReminderActivityInjector extends AndroidInjector<ReservationReminderActivity> {

    // Factory that is used to create instances of this injector.
    interface Builder extends AndroidInjector.Factory<ReservationReminderActivity> {
    }

}
