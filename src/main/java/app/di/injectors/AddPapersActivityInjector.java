package app.di.injectors;

import dagger.android.AndroidInjector;
import tn.anypli.taxi216.ui.paper.AddPapersActivity;

public interface AddPapersActivityInjector extends AndroidInjector<AddPapersActivity> {

    // Factory that is used to create instances of this injector.
    interface Builder extends AndroidInjector.Factory<AddPapersActivity> {
    }

}
