package app.di.injectors;

import dagger.android.AndroidInjector;
import tn.anypli.taxi216.ui.main.MainActivity;

public interface MainActivityInjector extends AndroidInjector<MainActivity> {

    // Factory that is used to create instances of this injector.
    interface Builder extends AndroidInjector.Factory<MainActivity> {
    }

}
