package app.di.main.picasso;

import a1.c0.w;

import b1.d.b.u;

import c1.c.b;

import e1.a.a;

public final class ProvidePicassoHelperFactory implements b {

	public final HelpPlaceholder module;

	public final a<u> picassoProvider;

	public ProvidePicassoHelperFactory(HelpPlaceholder module, a<u> picassoProvider) {
		this.module = module;
		this.picassoProvider = picassoProvider;
	}

	@Override
	public Object get() {
		// A new HelpAdapter is built on every get() call, each time from the value picassoProvider
		// yields.
		HelpAdapter adapter = new HelpAdapter(picassoProvider.get());
		w.b(adapter, "Cannot return null from a non-@Nullable @Provides method");
		return adapter;
	}
}
