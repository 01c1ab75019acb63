package app.di.papers;

import a1.c0.w;

import c1.c.b;
import e1.a.a;

import y.v.c.i;

/**
 * Hands out the AddPapersViewModel from the injected provider. The module is only checked for
 * null.
 */
public final class PapersModuleProvider implements b {

    public final EmptyHolder module;
    public final a<AddPapersViewModel> addPapersViewModelProvider;

    public PapersModuleProvider(EmptyHolder module, a<AddPapersViewModel> addPapersViewModelProvider) {
        this.module = module;
        this.addPapersViewModelProvider = addPapersViewModelProvider;
    }

    @Override public Object get() {
        EmptyHolder module = this.module;
        // This is fetched before the module null check, so it runs even when the module is null.
        AddPapersViewModel viewModel = addPapersViewModelProvider.get();
        if (module == null) {
            throw null;
        }
        if (viewModel == null) {
            i.a("addPapersViewModel");
            throw null;
        }
        w.b(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
