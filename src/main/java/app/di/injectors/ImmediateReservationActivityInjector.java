package app.di.injectors;

import dagger.android.AndroidInjector;
import tn.anypli.taxi216.ui.notification.ImmediateReservationActivity;

public interface ImmediateReservationActivityInjector extends AndroidInjector<ImmediateReservationActivity> {

    // Factory that is used to create instances of this injector.
    interface Builder extends AndroidInjector.Factory<ImmediateReservationActivity> {
    }

}
