/*
 * Supplies the ReasonsListViewModel from the injected provider, requiring the ReasonsListUtils
 * module and the view model to be non-null. The view model is requested before the module check,
 * so it is built even if get then throws for a null module.
 */
package app.di.reasons;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ReasonsListViewModelProvider implements Factory {

    public final ReasonsListUtils module;
    public final Provider<ReasonsListViewModel> viewModelProvider;

    public ReasonsListViewModelProvider(ReasonsListUtils module, Provider<ReasonsListViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override public Object get() {
        ReasonsListUtils module = this.module;
        ReasonsListViewModel viewModel = viewModelProvider.get();
        if (module == null) {
            throw null;
        }
        if (viewModel == null) {
            Intrinsics.checkNotNullParameter(viewModel, "reasonsListViewModel");
            throw null;
        }
        // Only a non-null view model gets here, so this check passes and the provider's instance
        // is returned as is.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
