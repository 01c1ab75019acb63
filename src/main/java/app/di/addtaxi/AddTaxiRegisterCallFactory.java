package app.di.addtaxi;

import a1.c0.w;

import android.os.Parcelable;

import tn.anypli.taxi216.data.model.register.RegisterCall;
import tn.anypli.taxi216.ui.taxi.AddTaxiActivity;

import y.v.c.i;

/**
 * Supplies the RegisterCall passed as the "add_taxi_activity" parcelable extra on the add-taxi
 * activity's intent.
 */
public final class AddTaxiRegisterCallFactory implements c1.c.b {
    public final Holder module;
    public final e1.a.a<AddTaxiActivity> activityProvider;

    public AddTaxiRegisterCallFactory(Holder holder, e1.a.a<AddTaxiActivity> activityProvider) {
        this.module = holder;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        Holder holder = module;
        AddTaxiActivity addTaxiActivity = this.activityProvider.get();
        if (holder == null) {
            throw null;
        } else if (addTaxiActivity != null) {
            Parcelable parcelableExtra = addTaxiActivity.getIntent().getParcelableExtra("add_taxi_activity");
            i.a(parcelableExtra, "addTaxiActivity.intent.g…iActivity.ADD_TAXI_EXTRA)");
            // Any other Parcelable type under this key fails this cast with ClassCastException.
            RegisterCall registerCall = (RegisterCall) parcelableExtra;
            w.b(registerCall, "Cannot return null from a non-@Nullable @Provides method");
            return registerCall;
        } else {
            i.a("addTaxiActivity");
            throw null;
        }
    }
}
