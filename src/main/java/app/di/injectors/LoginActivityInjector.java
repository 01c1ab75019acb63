package app.di.injectors;

import dagger.android.AndroidInjector;
import tn.anypli.taxi216.ui.login.LoginActivity;

public interface LoginActivityInjector extends AndroidInjector<LoginActivity> {

    // Factory that is used to create instances of this injector.
    interface Builder extends AndroidInjector.Factory<LoginActivity> {
    }

}
