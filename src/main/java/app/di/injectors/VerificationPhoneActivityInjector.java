package app.di.injectors;

import dagger.android.AndroidInjector;
import tn.anypli.taxi216.ui.account.verification.VerificationPhoneActivity;

public interface VerificationPhoneActivityInjector extends AndroidInjector<VerificationPhoneActivity> {

    // Factory that is used to create instances of this injector.
    interface Builder extends AndroidInjector.Factory<VerificationPhoneActivity> {
    }

}
