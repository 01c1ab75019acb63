/*
 * Returns the TaxiDetailViewModel built by another provider, such as SettingsRepositoryProvider,
 * once both the module and the view model are confirmed non-null. The instance is passed through
 * untouched.
 */
package app.di.account.settings;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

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
        // The view model is fetched before the module test. A null module therefore still causes
        // one view model to be built before the NullPointerException.
        TaxiDetailViewModel taxiDetailViewModel = this.viewModelProvider.get();
        if (module == null) {
            throw null;
        }
        // A non-null view model passes Dagger's check and is returned. A null one reaches Kotlin's
        // parameter check, whose exception names viewModel rather than the local variable name.
        if (taxiDetailViewModel != null) {
            Preconditions.checkNotNull(taxiDetailViewModel, "Cannot return null from a non-@Nullable @Provides method");
            return taxiDetailViewModel;
        }
        Intrinsics.checkNotNullParameter(taxiDetailViewModel, "viewModel");
        throw null;
    }
}
