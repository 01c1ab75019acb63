package app.di.factory.model;

import a1.c0.w;

import e1.a.a;

import y.v.c.i;

public final class ModelFactory implements c1.c.b {
  public final FactoryConstants module;

  public final a<BalanceViewModelFactory> model;

  public ModelFactory(FactoryConstants module, a<BalanceViewModelFactory> model) {
    this.module = module;
    this.model = model;
  }

  @Override
  public Object get() {
    FactoryConstants module = this.module;
    BalanceViewModelFactory viewModel = model.get();
    // The model provider runs before this check, so a null module still calls model.get() before
    // throwing NullPointerException.
    if (module == null) {
      throw null;
    }
    if (viewModel == null) {
      i.a("viewModel");
      throw null;
    }
    w.b(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
