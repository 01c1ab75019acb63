package app.account.radius.viewmodel;

import a1.c0.w;

import dagger.internal.Factory;

import javax.inject.Provider;

import y.v.c.i;

/**
 * Returns the ChangeRadiusViewModel from viewModelProvider. A null ChangeRadiusConstants module
 * throws a NullPointerException.
 */
public final class ChangeRadiusViewModelProvider implements Factory<ChangeRadiusViewModel> {

    public final ChangeRadiusConstants module;
    public final Provider<ChangeRadiusViewModel> viewModelProvider;

    public ChangeRadiusViewModelProvider(ChangeRadiusConstants module, Provider<ChangeRadiusViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public ChangeRadiusViewModel get() {
        ChangeRadiusConstants module = this.module;
        // This is fetched before the module check, so the provider still runs when module is null.
        ChangeRadiusViewModel changeRadiusViewModel = this.viewModelProvider.get();
        if (module == null) {
            throw null;
        }
        if (changeRadiusViewModel != null) {
            w.b(changeRadiusViewModel, "Cannot return null from a non-@Nullable @Provides method");
            return changeRadiusViewModel;
        }
        i.a("changeRadiusViewModel");
        throw null;
    }
}
