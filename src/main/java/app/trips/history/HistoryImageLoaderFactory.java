package app.trips.history;

import a1.c0.w;

import b1.d.b.u;

import e1.a.a;

import y.v.c.i;

public final class HistoryImageLoaderFactory implements c1.c.b {
  public final EmptyHelper module;

  public final a<u> picasso;

  public HistoryImageLoaderFactory(EmptyHelper module, a<u> picasso) {
    this.module = module;
    this.picasso = picasso;
  }

  @Override
  public Object get() {
    EmptyHelper module = this.module;
    u picasso = this.picasso.get();
    if (module == null) {
      throw null;
    }
    if (picasso == null) {
      i.a("picasso");
      throw null;
    }
    // Builds a new TripsAdapter on every call, with the second argument fixed at 0, once both null
    // checks pass.
    TripsAdapter adapter = new TripsAdapter(picasso, 0);
    w.b(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
