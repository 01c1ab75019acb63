/*
 * Dagger factory that passes on the AddTaxiViewModel from its provider unchanged, after checking
 * that neither the module holder nor the view model is null.
 */
package app.di.addtaxi;

import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class AddTaxiViewModelFactory implements dagger.internal.Factory {
    public final Holder module;
    public final javax.inject.Provider<AddTaxiViewModel> viewModelProvider;

    public AddTaxiViewModelFactory(Holder holder, javax.inject.Provider<AddTaxiViewModel> viewModelProvider) {
        this.module = holder;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {
        Holder holder = module;
        AddTaxiViewModel addTaxiViewModel = this.viewModelProvider.get();
        // A null holder throws NullPointerException even though the view model was already fetched
        // on the line above.
        if (holder == null) {
            throw null;
        } else if (addTaxiViewModel != null) {
            Preconditions.checkNotNull(addTaxiViewModel, "Cannot return null from a non-@Nullable @Provides method");
            return addTaxiViewModel;
        } else {
            // Reached only on a null view model; the check throws naming addTaxiViewModel.
            Intrinsics.checkNotNullParameter(addTaxiViewModel, "addTaxiViewModel");
            throw null;
        }
    }
}
