/*
 * Returns the ChangeRadiusViewModel produced by another provider, such as
 * ChangeRadiusViewModelFactory, once the module and the view model are both confirmed non-null.
 * The instance itself is neither altered nor wrapped.
 */
package app.account.radius.viewmodel;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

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
        // Because the view model is fetched first, a null module still costs one view model
        // construction before the NullPointerException is thrown.
        ChangeRadiusViewModel changeRadiusViewModel = this.viewModelProvider.get();
        if (module == null) {
            throw null;
        }
        // A non-null view model passes Dagger's check and is returned. A null one reaches Kotlin's
        // parameter check, which throws an exception naming changeRadiusViewModel.
        if (changeRadiusViewModel != null) {
            Preconditions.checkNotNull(changeRadiusViewModel, "Cannot return null from a non-@Nullable @Provides method");
            return changeRadiusViewModel;
        }
        Intrinsics.checkNotNullParameter(changeRadiusViewModel, "changeRadiusViewModel");
        throw null;
    }
}
