/*
 * Supplies the RegisterViewModel from the injected provider after requiring the RegisterModule and
 * the view model to be non-null. The view model is fetched first, so it is already constructed
 * when a null module makes get throw.
 */
package app.register;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterViewModelProvider implements Factory {

    public final RegisterModule module;
    public final Provider<RegisterViewModel> viewModelProvider;

    public RegisterViewModelProvider(RegisterModule module, Provider<RegisterViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override public Object get() {
        RegisterModule module = this.module;
        RegisterViewModel viewModel = viewModelProvider.get();
        if (module == null) {
            throw null;
        }
        if (viewModel == null) {
            Intrinsics.checkNotNullParameter(viewModel, "registerViewModel");
            throw null;
        }
        // Only a non-null view model gets here, so this precondition passes and the same instance
        // is returned.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
