package app.di.injectors;

import dagger.android.AndroidInjector;
import tn.anypli.taxi216.ui.main.terms.TermsFragment;

public interface TermsFragmentInjector extends AndroidInjector<TermsFragment> {

    // Factory that is used to create instances of this injector.
    interface Builder extends AndroidInjector.Factory<TermsFragment> {
    }

}
