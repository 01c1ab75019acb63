package app.di.factory.screen;

import a1.c0.w;

import e1.a.a;

import y.v.c.i;

public final class ScreenFactory implements c1.c.b {
  public final ScreenModule module;

  public final a<ScreenViewModel> settings;

  public ScreenFactory(ScreenModule module, a<ScreenViewModel> settings) {
    this.module = module;
    this.settings = settings;
  }

  @Override
  public Object get() {
    ScreenModule module = this.module;
    ScreenViewModel viewModel = settings.get();
    // The settings provider runs before this check, so a null module still calls settings.get()
    // before throwing.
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
