package app.di.injectors;

import app.account.profile.ProfileFragment;
import dagger.android.AndroidInjector;

public interface ProfileScreenInjector extends AndroidInjector<ProfileFragment> {

    // Factory that is used to create instances of this injector.
    interface Builder extends AndroidInjector.Factory<ProfileFragment> {
    }

}
