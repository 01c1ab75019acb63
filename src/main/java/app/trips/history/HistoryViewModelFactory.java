/*
 * Returns the TripsViewModel from its provider unchanged, once the EmptyHelper module and the view
 * model are confirmed non-null; a null in either throws NullPointerException.
 */
package app.trips.history;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryViewModelFactory implements dagger.internal.Factory {
  public final EmptyHelper module;

  public final Provider<TripsViewModel> settings;

  public HistoryViewModelFactory(EmptyHelper module, Provider<TripsViewModel> settings) {
    this.module = module;
    this.settings = settings;
  }

  @Override
  public Object get() {
    EmptyHelper module = this.module;
    TripsViewModel viewModel = settings.get();
    if (module == null) {
      throw null;
    }
    if (viewModel == null) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      throw null;
    }
    // The explicit null check above already guarantees a non-null value, so this call never throws
    // here.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
