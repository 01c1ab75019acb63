package app.di.injectors;

import dagger.android.AndroidInjector;
import tn.anypli.taxi216.ui.account.radius.ChangeSearchRadiusActivity;

public interface ChangeSearchRadiusActivityInjector extends AndroidInjector<ChangeSearchRadiusActivity> {

    // Factory that is used to create instances of this injector.
    interface Builder extends AndroidInjector.Factory<ChangeSearchRadiusActivity> {
    }

}
