package app.di.injectors;

import dagger.android.AndroidInjector;
import tn.anypli.taxi216.ui.main.facturation.FacturationFragment;

public interface FacturationFragmentInjector extends AndroidInjector<FacturationFragment> {

    // Factory that is used to create instances of this injector.
    interface Builder extends AndroidInjector.Factory<FacturationFragment> {
    }

}
