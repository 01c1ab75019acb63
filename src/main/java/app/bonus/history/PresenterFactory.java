package app.bonus.history;

import a1.c0.w;

import e1.a.a;

import y.v.c.i;

public final class PresenterFactory implements c1.c.b {
  public final BonusHistoryPlaceholder module;

  public final a<BonusHistoryViewModel> presenter;

  public PresenterFactory(BonusHistoryPlaceholder module, a<BonusHistoryViewModel> presenter) {
    this.module = module;
    this.presenter = presenter;
  }

  @Override
  public Object get() {
    BonusHistoryPlaceholder module = this.module;
    BonusHistoryViewModel viewModel = presenter.get();
    // The presenter provider runs before this check, so a null module still calls presenter.get()
    // before throwing NullPointerException.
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
