package app.bonus.history;

import a1.c0.w;

import b1.d.b.u;

import e1.a.a;

import y.v.c.i;

public final class ImageLoaderFactory implements c1.c.b {
  public final BonusHistoryPlaceholder module;

  public final a<u> picasso;

  public ImageLoaderFactory(BonusHistoryPlaceholder module, a<u> picasso) {
    this.module = module;
    this.picasso = picasso;
  }

  @Override
  public Object get() {
    BonusHistoryPlaceholder module = this.module;
    u picasso = this.picasso.get();
    if (module == null) {
      throw null;
    }
    if (picasso == null) {
      i.a("picasso");
      throw null;
    }
    // Every call builds a new BonusHistoryAdapter around whatever the picasso provider returned,
    // once both null checks have passed.
    BonusHistoryAdapter adapter = new BonusHistoryAdapter(picasso);
    w.b(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
