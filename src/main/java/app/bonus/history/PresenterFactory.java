/*
 * Returns the BonusHistoryViewModel from its provider unchanged, after confirming that both the
 * module and the view model are non-null; a null in either throws NullPointerException.
 */
package app.bonus.history;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PresenterFactory implements dagger.internal.Factory {
  public final BonusHistoryPlaceholder module;

  public final Provider<BonusHistoryViewModel> presenter;

  public PresenterFactory(BonusHistoryPlaceholder module, Provider<BonusHistoryViewModel> presenter) {
    this.module = module;
    this.presenter = presenter;
  }

  @Override
  public Object get() {
    BonusHistoryPlaceholder module = this.module;
    BonusHistoryViewModel viewModel = presenter.get();
    if (module == null) {
      throw null;
    }
    if (viewModel == null) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      throw null;
    }
    // The explicit check above already throws on null, so this call always receives a non-null
    // value here.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
