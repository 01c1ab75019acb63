/*
 * Dagger Android member injector for BonusListFragment, created through its nested Builder
 * factory.
 */
package app.di.injectors;

import app.di.factory.image.BonusListFragment;
import dagger.android.AndroidInjector;

public interface PaymentScreenInjector extends AndroidInjector<BonusListFragment> {

    interface Builder extends AndroidInjector.Factory<BonusListFragment> {
    }

}
