package app.di.factory;

import a1.c0.w;

import e1.a.a;

import y.v.c.i;

public final class ViewModelFactory implements c1.c.b {
  public final FacturationSupport module;

  public final a<BalanceViewModel> provider;

  public ViewModelFactory(FacturationSupport module, a<BalanceViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    FacturationSupport module = this.module;
    BalanceViewModel viewModel = provider.get();
    // The provider is asked for the view model before the module check, so a null module still
    // triggers provider.get() first.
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
