/*
 * Returns the BonusViewModel from its provider unchanged, after confirming that the
 * BonusListPlaceholder module and the view model are both non-null; a null in either throws
 * NullPointerException.
 */
package app.di.factory.image;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewModelFactory implements dagger.internal.Factory {
  public final BonusListPlaceholder module;

  public final Provider<BonusViewModel> imageLoader;

  public ImageViewModelFactory(BonusListPlaceholder module, Provider<BonusViewModel> imageLoader) {
    this.module = module;
    this.imageLoader = imageLoader;
  }

  @Override
  public Object get() {
    BonusListPlaceholder module = this.module;
    // Despite the field name, this provider yields a BonusViewModel, which is the value that is
    // checked and returned.
    BonusViewModel viewModel = imageLoader.get();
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
