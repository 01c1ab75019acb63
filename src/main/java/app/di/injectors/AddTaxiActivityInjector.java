package app.di.injectors;

import dagger.android.AndroidInjector;
import tn.anypli.taxi216.ui.taxi.AddTaxiActivity;

public interface AddTaxiActivityInjector extends AndroidInjector<AddTaxiActivity> {

    // Factory that is used to create instances of this injector.
    interface Builder extends AndroidInjector.Factory<AddTaxiActivity> {
    }

}
