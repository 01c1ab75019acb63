package app.claim.add;

import a1.c0.w;

import c1.c.b;
import e1.a.a;

import y.v.c.i;

/**
 * Hands out the AddClaimViewModel from the injected provider. The module is only checked for null.
 */
public final class ClaimModuleProvider implements b {

    public final AddClaimUtil module;
    public final a<AddClaimViewModel> addClaimModuleProvider;

    public ClaimModuleProvider(AddClaimUtil module, a<AddClaimViewModel> addClaimModuleProvider) {
        this.module = module;
        this.addClaimModuleProvider = addClaimModuleProvider;
    }

    @Override public Object get() {
        AddClaimUtil module = this.module;
        // This is fetched before the module null check, so it runs even when the module is null.
        AddClaimViewModel viewModel = addClaimModuleProvider.get();
        if (module == null) {
            throw null;
        }
        if (viewModel == null) {
            i.a("addClaimModule");
            throw null;
        }
        w.b(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
