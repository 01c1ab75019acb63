package app.di.injectors;

import dagger.android.AndroidInjector;
import tn.anypli.taxi216.ui.account.AccountActivity;

public interface AccountActivityInjector extends AndroidInjector<AccountActivity> {

    // Factory that is used to create instances of this injector.
    interface Builder extends AndroidInjector.Factory<AccountActivity> {
    }

}
