/*
 * Supplies the PhoneVerificationViewModel from the injected provider after requiring the
 * VerificationPlaceholder module and the view model to be non-null. The view model is requested
 * before the module is checked, so it is built even when a null module then makes get throw.
 */
package app.di.verification;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationPhoneViewModelProvider implements Factory {

    public final VerificationPlaceholder module;
    public final Provider<PhoneVerificationViewModel> viewModelProvider;

    public VerificationPhoneViewModelProvider(VerificationPlaceholder module, Provider<PhoneVerificationViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override public Object get() {
        VerificationPlaceholder module = this.module;
        PhoneVerificationViewModel viewModel = viewModelProvider.get();
        if (module == null) {
            throw null;
        }
        if (viewModel == null) {
            Intrinsics.checkNotNullParameter(viewModel, "verificationPhoneViewModel");
            throw null;
        }
        // Only a non-null view model reaches this point, so the precondition passes and the
        // provider's instance is returned unchanged.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
