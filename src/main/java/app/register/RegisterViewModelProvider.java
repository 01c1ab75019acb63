package app.register;

import a1.c0.w;

import c1.c.b;
import e1.a.a;

import y.v.c.i;

/**
 * Hands out the RegisterViewModel from the injected provider. The module is only checked for null.
 */
public final class RegisterViewModelProvider implements b {

    public final RegisterModule module;
    public final a<RegisterViewModel> viewModelProvider;

    public RegisterViewModelProvider(RegisterModule module, a<RegisterViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override public Object get() {
        RegisterModule module = this.module;
        // This is fetched before the module null check, so it runs even when the module is null.
        RegisterViewModel viewModel = viewModelProvider.get();
        if (module == null) {
            throw null;
        }
        if (viewModel == null) {
            i.a("registerViewModel");
            throw null;
        }
        w.b(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
