package app.di.injectors;

import dagger.android.AndroidInjector;
import tn.anypli.taxi216.ui.account.resetpassword.ResetPasswordActivity;

public interface ResetPasswordActivityInjector extends AndroidInjector<ResetPasswordActivity> {

    // Factory that is used to create instances of this injector.
    interface Builder extends AndroidInjector.Factory<ResetPasswordActivity> {
    }

}
