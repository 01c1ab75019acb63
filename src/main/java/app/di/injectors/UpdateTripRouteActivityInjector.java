package app.di.injectors;

import dagger.android.AndroidInjector;
import tn.anypli.taxi216.ui.route.route.UpdateTripRouteActivity;

public interface UpdateTripRouteActivityInjector extends AndroidInjector<UpdateTripRouteActivity> {

    // Factory that is used to create instances of this injector.
    interface Builder extends AndroidInjector.Factory<UpdateTripRouteActivity> {
    }

}
