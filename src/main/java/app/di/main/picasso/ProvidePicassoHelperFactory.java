/*
 * Supplies a HelpAdapter built around the Picasso instance obtained from picassoProvider.
 */
package app.di.main.picasso;

import dagger.internal.Preconditions;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvidePicassoHelperFactory implements Factory {

	public final HelpPlaceholder module;

	public final Provider<Picasso> picassoProvider;

	public ProvidePicassoHelperFactory(HelpPlaceholder module, Provider<Picasso> picassoProvider) {
		this.module = module;
		this.picassoProvider = picassoProvider;
	}

	@Override
	public Object get() {
		// A fresh adapter is created on every get() call. Whether separate adapters share one
		// Picasso instance depends on how picassoProvider is bound.
		HelpAdapter adapter = new HelpAdapter(picassoProvider.get());
		Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
		return adapter;
	}
}
