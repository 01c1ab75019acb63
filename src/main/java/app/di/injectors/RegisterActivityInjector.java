package app.di.injectors;

import dagger.android.AndroidInjector;
import tn.anypli.taxi216.ui.register.RegisterActivity;

public interface RegisterActivityInjector extends AndroidInjector<RegisterActivity> {

    // Factory that is used to create instances of this injector.
    interface Builder extends AndroidInjector.Factory<RegisterActivity> {
    }

}
