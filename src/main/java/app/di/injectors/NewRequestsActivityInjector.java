package app.di.injectors;

import dagger.android.AndroidInjector;
import tn.anypli.taxi216.ui.requests.NewRequestsActivity;

public interface NewRequestsActivityInjector extends AndroidInjector<NewRequestsActivity> {

    // Factory that is used to create instances of this injector.
    interface Builder extends AndroidInjector.Factory<NewRequestsActivity> {
    }

}
