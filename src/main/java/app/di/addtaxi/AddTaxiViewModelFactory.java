package app.di.addtaxi;

import a1.c0.w;

import y.v.c.i;

/**
 * Hands back the add-taxi view model from its provider unchanged. The module field only has to be
 * non-null.
 */
public final class AddTaxiViewModelFactory implements c1.c.b {
    public final Holder module;
    public final e1.a.a<AddTaxiViewModel> viewModelProvider;

    public AddTaxiViewModelFactory(Holder holder, e1.a.a<AddTaxiViewModel> viewModelProvider) {
        this.module = holder;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {
        Holder holder = module;
        AddTaxiViewModel addTaxiViewModel = this.viewModelProvider.get();
        if (holder == null) {
            throw null;
        } else if (addTaxiViewModel != null) {
            w.b(addTaxiViewModel, "Cannot return null from a non-@Nullable @Provides method");
            return addTaxiViewModel;
        } else {
            i.a("addTaxiViewModel");
            throw null;
        }
    }
}
