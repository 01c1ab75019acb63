package app.di.injectors;

import dagger.android.AndroidInjector;
import tn.anypli.taxi216.global.service.FirebaseMessagingServices;

public interface FirebaseMessagingServicesInjector extends AndroidInjector<FirebaseMessagingServices> {

    // Factory that is used to create instances of this injector.
    interface Builder extends AndroidInjector.Factory<FirebaseMessagingServices> {
    }

}
