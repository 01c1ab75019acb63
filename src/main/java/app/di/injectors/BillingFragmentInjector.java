package app.di.injectors;

import dagger.android.AndroidInjector;
import tn.anypli.taxi216.ui.main.billing.BillingFragment;

public interface BillingFragmentInjector extends AndroidInjector<BillingFragment> {

    // Factory that is used to create instances of this injector.
    interface Builder extends AndroidInjector.Factory<BillingFragment> {
    }

}
