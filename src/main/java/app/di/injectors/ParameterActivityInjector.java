package app.di.injectors;

import dagger.android.AndroidInjector;
import tn.anypli.taxi216.ui.account.parameter.ParameterActivity;

public interface ParameterActivityInjector extends AndroidInjector<ParameterActivity> {

    // Factory that is used to create instances of this injector.
    interface Builder extends AndroidInjector.Factory<ParameterActivity> {
    }

}
