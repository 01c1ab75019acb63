package app.di.injectors;

import dagger.android.AndroidInjector;
import tn.anypli.taxi216.ui.billing.my.BillingListDetailsActivity;

public interface BillingListDetailsActivityInjector extends AndroidInjector<BillingListDetailsActivity> {

    // Factory that is used to create instances of this injector.
    interface Builder extends AndroidInjector.Factory<BillingListDetailsActivity> {
    }

}
