/*
 * Supplies a new BonusHistoryAdapter wrapping the Picasso instance that its provider returns on
 * each get call. get first resolves Picasso, then checks that the module and the Picasso instance
 * are non-null, and only then builds the adapter.
 */
package app.bonus.history;

import dagger.internal.Preconditions;

import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderFactory implements dagger.internal.Factory {
  public final BonusHistoryPlaceholder module;

  public final Provider<Picasso> picasso;

  public ImageLoaderFactory(BonusHistoryPlaceholder module, Provider<Picasso> picasso) {
    this.module = module;
    this.picasso = picasso;
  }

  @Override
  public Object get() {
    BonusHistoryPlaceholder module = this.module;
    // The provider is queried before the module check, so any failure inside the provider surfaces
    // before a null-module NullPointerException.
    Picasso picasso = this.picasso.get();
    if (module == null) {
      throw null;
    }
    if (picasso == null) {
      Intrinsics.checkNotNullParameter(picasso, "picasso");
      throw null;
    }
    // A new adapter is built on every call; nothing is cached, so callers needing one shared
    // instance must scope it elsewhere.
    BonusHistoryAdapter adapter = new BonusHistoryAdapter(picasso);
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
