package app.di.injectors;

import dagger.android.AndroidInjector;
import tn.anypli.taxi216.ui.billing.details.BillingTripDetailsActivity;

public interface BillingTripDetailsActivityInjector extends AndroidInjector<BillingTripDetailsActivity> {

    // Factory that is used to create instances of this injector.
    interface Builder extends AndroidInjector.Factory<BillingTripDetailsActivity> {
    }

}
