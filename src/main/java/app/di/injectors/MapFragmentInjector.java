package app.di.injectors;

import dagger.android.AndroidInjector;
import tn.anypli.taxi216.ui.main.map.MapFragment;

public interface MapFragmentInjector extends AndroidInjector<MapFragment> {

    // Factory that is used to create instances of this injector.
    interface Builder extends AndroidInjector.Factory<MapFragment> {
    }

}
