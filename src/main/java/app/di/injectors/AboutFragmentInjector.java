package app.di.injectors;

import dagger.android.AndroidInjector;
import tn.anypli.taxi216.ui.main.about.AboutFragment;

public interface AboutFragmentInjector extends AndroidInjector<AboutFragment> {

    // Factory that is used to create instances of this injector.
    interface Builder extends AndroidInjector.Factory<AboutFragment> {
    }

}
