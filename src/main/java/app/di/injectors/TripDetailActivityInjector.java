package app.di.injectors;

import dagger.android.AndroidInjector;
import tn.anypli.taxi216.ui.trip.TripDetailActivity;

public interface TripDetailActivityInjector extends AndroidInjector<TripDetailActivity> {

    // Factory that is used to create instances of this injector.
    interface Builder extends AndroidInjector.Factory<TripDetailActivity> {
    }

}
