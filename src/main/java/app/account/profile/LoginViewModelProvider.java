/*
 * Hands out the ProfileDetailsViewModel produced by another provider, such as
 * LoginRepositoryProvider, after checking that the module and the view model are both non-null.
 * The instance is returned untouched.
 */
package app.account.profile;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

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
        // Fetching happens first, so a view model is built even when the module check below then
        // throws a NullPointerException.
        ProfileDetailsViewModel viewModel = this.viewModelProvider.get();
        if (module == null) {
            throw null;
        }
        // A non-null view model goes through Dagger's check and is returned. A null one goes to
        // Kotlin's parameter check, which throws an exception naming viewModel.
        if (viewModel != null) {
            Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
            return viewModel;
        }
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        throw null;
    }
}
