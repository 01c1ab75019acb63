/*
 * Supplies an AccountViewModel by taking it from another provider, such as
 * AccountRepositoryProvider, and returning it unchanged once both the module and the view model
 * are known to be non-null. Either one missing ends the call with an exception.
 */
package app.account;

import app.account.profile.ProfileModule;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class AccountViewModelProvider implements Factory<AccountViewModel> {

    public final ProfileModule module;
    public final Provider<AccountViewModel> viewModelProvider;

    public AccountViewModelProvider(ProfileModule module, Provider<AccountViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public AccountViewModel get() {
        ProfileModule module = this.module;
        // The view model is fetched before the module is checked. A null module therefore still
        // causes a view model to be built before the call fails with a NullPointerException.
        AccountViewModel accountViewModel = this.viewModelProvider.get();
        if (module == null) {
            throw null;
        }
        // A non-null result passes Dagger's non-null check and is returned as is. A null result
        // reaches Kotlin's parameter check, which throws an exception naming accountViewModel.
        if (accountViewModel != null) {
            Preconditions.checkNotNull(accountViewModel, "Cannot return null from a non-@Nullable @Provides method");
            return accountViewModel;
        }
        Intrinsics.checkNotNullParameter(accountViewModel, "accountViewModel");
        throw null;
    }
}
