/*
 * Dagger Android member injector for TaxiDetailFragment, created through its nested Builder
 * factory.
 */
package app.di.injectors;

import app.di.account.settings.TaxiDetailFragment;
import dagger.android.AndroidInjector;

public interface RouteScreenInjector extends AndroidInjector<TaxiDetailFragment> {

    interface Builder extends AndroidInjector.Factory<TaxiDetailFragment> {
    }

}
