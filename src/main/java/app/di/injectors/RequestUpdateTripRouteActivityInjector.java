package app.di.injectors;

import dagger.android.AndroidInjector;
import tn.anypli.taxi216.ui.route.request.RequestUpdateTripRouteActivity;

public interface RequestUpdateTripRouteActivityInjector extends AndroidInjector<RequestUpdateTripRouteActivity> {

    // Factory that is used to create instances of this injector.
    interface Builder extends AndroidInjector.Factory<RequestUpdateTripRouteActivity> {
    }

}
