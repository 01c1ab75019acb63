/*
 * Dagger Android member injector for DenyJobIntentService, created through its nested Builder
 * factory interface.
 */
package app.di.injectors;

import dagger.android.AndroidInjector;
import tn.anypli.taxi216.global.service.DenyJobIntentService;

public interface DenyJobIntentServiceInjector extends AndroidInjector<DenyJobIntentService> {

    interface Builder extends AndroidInjector.Factory<DenyJobIntentService> {
    }

}
