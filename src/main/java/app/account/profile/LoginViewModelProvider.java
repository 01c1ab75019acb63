package app.account.profile;

import a1.c0.w;

import dagger.internal.Factory;

import javax.inject.Provider;

import y.v.c.i;

/**
 * Returns the ProfileDetailsViewModel from viewModelProvider. The module must be non-null.
 */
public final class LoginViewModelProvider implements Factory<ProfileDetailsViewModel> {
    public final ProfileModule module;
    public final Provider<ProfileDetailsViewModel> viewModelProvider;

    public LoginViewModelProvider(ProfileModule module, Provider<ProfileDetailsViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public ProfileDetailsViewModel get() {
        ProfileModule module = this.module;
        // This is fetched before the module check, so the provider runs even when module is null
        // and a NullPointerException follows.
        ProfileDetailsViewModel viewModel = this.viewModelProvider.get();
        if (module == null) {
            throw null;
        }
        if (viewModel != null) {
            w.b(viewModel, "Cannot return null from a non-@Nullable @Provides method");
            return viewModel;
        }
        i.a("viewModel");
        throw null;
    }
}
