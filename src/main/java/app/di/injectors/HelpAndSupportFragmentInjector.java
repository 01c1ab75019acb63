package app.di.injectors;

import dagger.android.AndroidInjector;
import tn.anypli.taxi216.ui.main.help.HelpAndSupportFragment;

public interface HelpAndSupportFragmentInjector extends AndroidInjector<HelpAndSupportFragment> {

    // Factory that is used to create instances of this injector.
    interface Builder extends AndroidInjector.Factory<HelpAndSupportFragment> {
    }

}
