/*
 * Supplies a new TripsAdapter built from the Picasso instance that its provider returns, after
 * checking that the EmptyHelper module and Picasso are both non-null. A null in either throws
 * NullPointerException before any adapter is created.
 */
package app.trips.history;

import dagger.internal.Preconditions;

import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryImageLoaderFactory implements dagger.internal.Factory {
  public final EmptyHelper module;

  public final Provider<Picasso> picasso;

  public HistoryImageLoaderFactory(EmptyHelper module, Provider<Picasso> picasso) {
    this.module = module;
    this.picasso = picasso;
  }

  @Override
  public Object get() {
    EmptyHelper module = this.module;
    Picasso picasso = this.picasso.get();
    if (module == null) {
      throw null;
    }
    if (picasso == null) {
      Intrinsics.checkNotNullParameter(picasso, "picasso");
      throw null;
    }
    // The second constructor argument is fixed at 0 for every adapter this factory builds.
    TripsAdapter adapter = new TripsAdapter(picasso, 0);
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
