package app.di.injectors;

import dagger.android.AndroidInjector;
import tn.anypli.taxi216.global.service.LocationService;

public interface LocationServiceInjector extends AndroidInjector<LocationService> {

    // Factory that is used to create instances of this injector.
    interface Builder extends AndroidInjector.Factory<LocationService> {
    }

}
