/*
 * Returns the ResetPasswordViewModel built by another provider, such as
 * ResetPasswordRepositoryProvider, after confirming that both the module and the view model are
 * non-null. The view model is returned as received.
 */
package app.di.account.resetpassword;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordViewModelProvider implements Factory<ResetPasswordViewModel> {

    public final ResetPasswordDefaults module;
    public final Provider<ResetPasswordViewModel> viewModelProvider;

    public ResetPasswordViewModelProvider(ResetPasswordDefaults module, Provider<ResetPasswordViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public ResetPasswordViewModel get() {
        ResetPasswordDefaults module = this.module;
        // The view model is fetched ahead of the module test. Fetching it may already read the Uri
        // extra and fail there, before the module is even checked.
        ResetPasswordViewModel resetPasswordViewModel = this.viewModelProvider.get();
        if (module == null) {
            throw null;
        }
        // A non-null view model passes Dagger's non-null check and is returned. A null one reaches
        // Kotlin's parameter check, which throws an exception naming resetPasswordViewModel.
        if (resetPasswordViewModel != null) {
            Preconditions.checkNotNull(resetPasswordViewModel, "Cannot return null from a non-@Nullable @Provides method");
            return resetPasswordViewModel;
        }
        Intrinsics.checkNotNullParameter(resetPasswordViewModel, "resetPasswordViewModel");
        throw null;
    }
}
