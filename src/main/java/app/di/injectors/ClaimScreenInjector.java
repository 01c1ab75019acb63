/*
 * Dagger Android member injector for BonusHistoryFragment, created through its nested Builder
 * factory.
 */
package app.di.injectors;

import app.bonus.history.BonusHistoryFragment;
import dagger.android.AndroidInjector;

public interface ClaimScreenInjector extends AndroidInjector<BonusHistoryFragment> {

    interface Builder extends AndroidInjector.Factory<BonusHistoryFragment> {
    }

}
