package app.di.injectors;

import dagger.android.AndroidInjector;
import tn.anypli.taxi216.ui.main.history.TripsFragment;

public interface TripsFragmentInjector extends AndroidInjector<TripsFragment> {

    // Factory that is used to create instances of this injector.
    interface Builder extends AndroidInjector.Factory<TripsFragment> {
    }

}
