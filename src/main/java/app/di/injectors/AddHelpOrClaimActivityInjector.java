package app.di.injectors;

import dagger.android.AndroidInjector;
import tn.anypli.taxi216.ui.claim.AddHelpOrClaimActivity;

public interface AddHelpOrClaimActivityInjector extends AndroidInjector<AddHelpOrClaimActivity> {

    // Factory that is used to create instances of this injector.
    interface Builder extends AndroidInjector.Factory<AddHelpOrClaimActivity> {
    }

}
