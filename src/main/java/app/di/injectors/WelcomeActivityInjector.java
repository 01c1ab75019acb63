package app.di.injectors;

import dagger.android.AndroidInjector;
import tn.anypli.taxi216.ui.welcome.WelcomeActivity;

public interface WelcomeActivityInjector extends AndroidInjector<WelcomeActivity> {

    // Factory that is used to create instances of this injector.
    interface Builder extends AndroidInjector.Factory<WelcomeActivity> {
    }

}
