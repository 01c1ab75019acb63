/*
 * Returns the ParameterViewModel supplied by another provider, such as
 * ProfileMenuViewModelFactory, after checking that both the module and the view model are
 * non-null. The view model is passed back unchanged, and any null ends the call with an exception.
 */
package app.account.radius.parameters;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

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
        // The view model is obtained before the module test. With a null module, one is still
        // constructed and then discarded when the NullPointerException is thrown.
        ParameterViewModel profileMenuViewModel = this.viewModelProvider.get();
        if (module == null) {
            throw null;
        }
        // A non-null value clears Dagger's non-null check and is returned. A null value is given
        // to Kotlin's parameter check, which throws an exception naming profileMenuViewModel.
        if (profileMenuViewModel != null) {
            Preconditions.checkNotNull(profileMenuViewModel, "Cannot return null from a non-@Nullable @Provides method");
            return profileMenuViewModel;
        }
        Intrinsics.checkNotNullParameter(profileMenuViewModel, "profileMenuViewModel");
        throw null;
    }
}
