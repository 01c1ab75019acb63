package app.di.reasons;

import a1.c0.w;

import c1.c.b;
import e1.a.a;

import y.v.c.i;

/**
 * Hands out the ReasonsListViewModel from the injected provider. The module is only checked for
 * null.
 */
public final class ReasonsListViewModelProvider implements b {

    public final ReasonsListUtils module;
    public final a<ReasonsListViewModel> viewModelProvider;

    public ReasonsListViewModelProvider(ReasonsListUtils module, a<ReasonsListViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override public Object get() {
        ReasonsListUtils module = this.module;
        // This is fetched before the module null check, so it runs even when the module is null.
        ReasonsListViewModel viewModel = viewModelProvider.get();
        if (module == null) {
            throw null;
        }
        if (viewModel == null) {
            i.a("reasonsListViewModel");
            throw null;
        }
        w.b(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
