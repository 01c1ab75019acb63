package app.di.map;

import app.trips.history.TripsAdapter;

import b1.d.b.u;

import c1.c.b;
import e1.a.a;
import y.v.c.i;

/**
 * Wraps the injected picasso instance in a TripsAdapter; module is checked for null but never
 * used.
 */
public final class ProvideImageLoaderFactory implements b {

    public final MapPlaceholder module;
    public final a<u> picassoProvider;

    public ProvideImageLoaderFactory(MapPlaceholder module, a<u> picassoProvider) {
        this.module = module;
        this.picassoProvider = picassoProvider;
    }

    @Override
    public Object get() {
        MapPlaceholder module = this.module;
        u picasso = this.picassoProvider.get();
        if (module == null) {
            throw null;
        }
        if (picasso == null) {
            i.a("picasso");
            throw null;
        }
        // A fresh TripsAdapter is built on every call; nothing here caches it.
        TripsAdapter imageLoader = new TripsAdapter(picasso, 2);
        a1.c0.w.b(imageLoader, "Cannot return null from a non-@Nullable @Provides method");
        return imageLoader;
    }
}
