/*
 * Returns the BonusViewModel from its provider unchanged, after confirming that the
 * FacturationSupport module and the view model are both non-null; a null in either throws
 * NullPointerException.
 */
package app.di.factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements dagger.internal.Factory {
  public final FacturationSupport module;

  public final Provider<BonusViewModel> provider;

  public ViewModelFactory(FacturationSupport module, Provider<BonusViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    FacturationSupport module = this.module;
    BonusViewModel viewModel = provider.get();
    if (module == null) {
      throw null;
    }
    if (viewModel == null) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      throw null;
    }
    // This call cannot fail here, because the explicit null check above has already thrown for a
    // null view model.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
