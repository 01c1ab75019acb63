package app.trips.history;

import a1.c0.w;

import e1.a.a;

import y.v.c.i;

public final class HistoryViewModelFactory implements c1.c.b {
  public final EmptyHelper module;

  public final a<TripsViewModel> settings;

  public HistoryViewModelFactory(EmptyHelper module, a<TripsViewModel> settings) {
    this.module = module;
    this.settings = settings;
  }

  @Override
  public Object get() {
    EmptyHelper module = this.module;
    TripsViewModel viewModel = settings.get();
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
