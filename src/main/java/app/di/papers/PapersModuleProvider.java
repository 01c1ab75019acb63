/*
 * Supplies the AddPapersViewModel from the injected provider once the EmptyHolder module and the
 * view model are both known to be non-null. The view model is requested first, so it is created
 * even when a null module then makes get throw.
 */
package app.di.papers;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PapersModuleProvider implements Factory {

    public final EmptyHolder module;
    public final Provider<AddPapersViewModel> addPapersViewModelProvider;

    public PapersModuleProvider(EmptyHolder module, Provider<AddPapersViewModel> addPapersViewModelProvider) {
        this.module = module;
        this.addPapersViewModelProvider = addPapersViewModelProvider;
    }

    @Override public Object get() {
        EmptyHolder module = this.module;
        AddPapersViewModel viewModel = addPapersViewModelProvider.get();
        if (module == null) {
            throw null;
        }
        if (viewModel == null) {
            Intrinsics.checkNotNullParameter(viewModel, "addPapersViewModel");
            throw null;
        }
        // Only a non-null view model reaches this point, so the precondition passes and the same
        // instance is returned.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
