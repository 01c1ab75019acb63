package app.di.verification;

import a1.c0.w;

import c1.c.b;
import e1.a.a;

import y.v.c.i;

/**
 * Hands out the PhoneVerificationViewModel from the injected provider. The module is only checked
 * for null and is otherwise unused.
 */
public final class VerificationPhoneViewModelProvider implements b {

    public final VerificationPlaceholder module;
    public final a<PhoneVerificationViewModel> viewModelProvider;

    public VerificationPhoneViewModelProvider(VerificationPlaceholder module, a<PhoneVerificationViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override public Object get() {
        VerificationPlaceholder module = this.module;
        // This is fetched before the module check, so a null module still costs one provider call
        // first.
        PhoneVerificationViewModel viewModel = viewModelProvider.get();
        if (module == null) {
            // throw null raises a NullPointerException.
            throw null;
        }
        if (viewModel == null) {
            i.a("verificationPhoneViewModel");
            throw null;
        }
        w.b(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
