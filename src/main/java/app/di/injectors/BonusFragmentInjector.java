package app.di.injectors;

import dagger.android.AndroidInjector;
import tn.anypli.taxi216.ui.main.bonus.BonusFragment;

public interface BonusFragmentInjector extends AndroidInjector<BonusFragment> {

    // Factory that is used to create instances of this injector.
    interface Builder extends AndroidInjector.Factory<BonusFragment> {
    }

}
