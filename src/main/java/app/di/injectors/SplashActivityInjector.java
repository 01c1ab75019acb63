package app.di.injectors;

import dagger.android.AndroidInjector;
import tn.anypli.taxi216.ui.splash.SplashActivity;

public interface SplashActivityInjector extends AndroidInjector<SplashActivity> {

    // Factory that is used to create instances of this injector.
    interface Builder extends AndroidInjector.Factory<SplashActivity> {
    }

}
