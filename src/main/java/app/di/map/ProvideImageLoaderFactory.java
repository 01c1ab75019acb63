/*
 * Supplies a new TripsAdapter that wraps the Picasso instance resolved from its provider on each
 * get call. The module and the Picasso instance must both be non-null.
 */
package app.di.map;

import app.trips.history.TripsAdapter;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ProvideImageLoaderFactory implements Factory {

    public final MapPlaceholder module;
    public final Provider<Picasso> picassoProvider;

    public ProvideImageLoaderFactory(MapPlaceholder module, Provider<Picasso> picassoProvider) {
        this.module = module;
        this.picassoProvider = picassoProvider;
    }

    @Override
    public Object get() {
        MapPlaceholder module = this.module;
        // Picasso is resolved before the module is checked, so the provider runs even when the
        // module is null.
        Picasso picasso = this.picassoProvider.get();
        if (module == null) {
            throw null;
        }
        // For a null Picasso, the Kotlin check throws a NullPointerException naming picasso, so
        // the bare throw after it is never reached.
        if (picasso == null) {
            Intrinsics.checkNotNullParameter(picasso, "picasso");
            throw null;
        }
        TripsAdapter imageLoader = new TripsAdapter(picasso, 2);
        // This check cannot fail, because the adapter was just constructed with new.
        dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable @Provides method");
        return imageLoader;
    }
}
