/*
 * Returns the BalanceViewModel from its provider unchanged, after confirming that the ScreenModule
 * and the view model are both non-null; either being null throws NullPointerException.
 */
package app.di.factory.screen;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenFactory implements dagger.internal.Factory {
  public final ScreenModule module;

  public final Provider<BalanceViewModel> settings;

  public ScreenFactory(ScreenModule module, Provider<BalanceViewModel> settings) {
    this.module = module;
    this.settings = settings;
  }

  @Override
  public Object get() {
    ScreenModule module = this.module;
    BalanceViewModel viewModel = settings.get();
    if (module == null) {
      throw null;
    }
    if (viewModel == null) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      throw null;
    }
    // The earlier explicit check already throws on null, so this call always receives a value.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
