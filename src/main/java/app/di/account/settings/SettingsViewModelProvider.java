package app.di.account.settings;

import a1.c0.w;

import dagger.internal.Factory;

import javax.inject.Provider;

import y.v.c.i;

/**
 * Returns the TaxiDetailViewModel from viewModelProvider. A null TaxiDetailHolder module throws a
 * NullPointerException.
 */
public final class SettingsViewModelProvider implements Factory<TaxiDetailViewModel> {

    public final TaxiDetailHolder module;
    public final Provider<TaxiDetailViewModel> viewModelProvider;

    public SettingsViewModelProvider(TaxiDetailHolder module, Provider<TaxiDetailViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public TaxiDetailViewModel get() {
        TaxiDetailHolder module = this.module;
        // This is fetched before the module check, so the provider still runs when module is null.
        TaxiDetailViewModel taxiDetailViewModel = this.viewModelProvider.get();
        if (module == null) {
            throw null;
        }
        if (taxiDetailViewModel != null) {
            w.b(taxiDetailViewModel, "Cannot return null from a non-@Nullable @Provides method");
            return taxiDetailViewModel;
        }
        i.a("viewModel");
        throw null;
    }
}
