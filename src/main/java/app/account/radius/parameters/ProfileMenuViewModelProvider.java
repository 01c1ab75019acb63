package app.account.radius.parameters;

import a1.c0.w;

import dagger.internal.Factory;

import javax.inject.Provider;

import y.v.c.i;

/**
 * Returns the ParameterViewModel from viewModelProvider. A null ParameterAdapterConstants module
 * throws a NullPointerException.
 */
public final class ProfileMenuViewModelProvider implements Factory<ParameterViewModel> {

    public final ParameterAdapterConstants module;
    public final Provider<ParameterViewModel> viewModelProvider;

    public ProfileMenuViewModelProvider(ParameterAdapterConstants module, Provider<ParameterViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public ParameterViewModel get() {
        ParameterAdapterConstants module = this.module;
        // This is fetched before the module check, so the provider still runs when module is null.
        ParameterViewModel profileMenuViewModel = this.viewModelProvider.get();
        if (module == null) {
            throw null;
        }
        if (profileMenuViewModel != null) {
            w.b(profileMenuViewModel, "Cannot return null from a non-@Nullable @Provides method");
            return profileMenuViewModel;
        }
        i.a("profileMenuViewModel");
        throw null;
    }
}
