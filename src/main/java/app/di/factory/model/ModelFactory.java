/*
 * Returns the BalanceViewModelFactory from its provider unchanged, once the FactoryConstants
 * module and the provided value are both confirmed non-null; a null in either throws
 * NullPointerException.
 */
package app.di.factory.model;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ModelFactory implements dagger.internal.Factory {
  public final FactoryConstants module;

  public final Provider<BalanceViewModelFactory> model;

  public ModelFactory(FactoryConstants module, Provider<BalanceViewModelFactory> model) {
    this.module = module;
    this.model = model;
  }

  @Override
  public Object get() {
    FactoryConstants module = this.module;
    // The provider is resolved before the module null check, so provider work always runs first.
    BalanceViewModelFactory viewModel = model.get();
    if (module == null) {
      throw null;
    }
    if (viewModel == null) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      throw null;
    }
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
