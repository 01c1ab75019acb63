package app.di.injectors;

import dagger.android.AndroidInjector;
import tn.anypli.taxi216.ui.chat.DiscussionActivity;

public interface DiscussionActivityInjector extends AndroidInjector<DiscussionActivity> {

    // Factory that is used to create instances of this injector.
    interface Builder extends AndroidInjector.Factory<DiscussionActivity> {
    }

}
