/*
 * Supplies the AddClaimViewModel from the injected provider after requiring both the AddClaimUtil
 * module and that view model to be non-null. The view model is fetched before the module is
 * checked, so it is already built even when get then throws for a null module.
 */
package app.claim.add;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ClaimModuleProvider implements Factory {

    public final AddClaimUtil module;
    public final Provider<AddClaimViewModel> addClaimModuleProvider;

    public ClaimModuleProvider(AddClaimUtil module, Provider<AddClaimViewModel> addClaimModuleProvider) {
        this.module = module;
        this.addClaimModuleProvider = addClaimModuleProvider;
    }

    @Override public Object get() {
        AddClaimUtil module = this.module;
        AddClaimViewModel viewModel = addClaimModuleProvider.get();
        if (module == null) {
            throw null;
        }
        if (viewModel == null) {
            Intrinsics.checkNotNullParameter(viewModel, "addClaimModule");
            throw null;
        }
        // Only a non-null view model gets here, so this check passes and the provider's own
        // instance is returned unchanged.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
