package app.di.injectors;

import dagger.android.AndroidInjector;
import tn.anypli.taxi216.ui.reason.ReasonsListActivity;

public interface ReasonsListActivityInjector extends AndroidInjector<ReasonsListActivity> {

    // Factory that is used to create instances of this injector.
    interface Builder extends AndroidInjector.Factory<ReasonsListActivity> {
    }

}
