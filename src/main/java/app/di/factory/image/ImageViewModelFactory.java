package app.di.factory.image;

import a1.c0.w;

import e1.a.a;

import y.v.c.i;

public final class ImageViewModelFactory implements c1.c.b {
  public final BonusListPlaceholder module;

  public final a<BonusViewModel> imageLoader;

  public ImageViewModelFactory(BonusListPlaceholder module, a<BonusViewModel> imageLoader) {
    this.module = module;
    this.imageLoader = imageLoader;
  }

  @Override
  public Object get() {
    BonusListPlaceholder module = this.module;
    BonusViewModel viewModel = imageLoader.get();
    // The view model provider runs before this check, so a null module still calls
    // imageLoader.get() before throwing NullPointerException.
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
