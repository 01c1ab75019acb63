package app.di.welcome;

import a1.c0.w;

import y.v.c.i;

/**
 * Hands back the trips view model from its provider unchanged. The module field must be non-null
 * but adds nothing.
 */
public final class TripsViewModelFactory implements c1.c.b {
    public final TripsHolder module;
    public final e1.a.a<TripsViewModel> viewModelProvider;

    public TripsViewModelFactory(TripsHolder tripsHolder, e1.a.a<TripsViewModel> viewModelProvider) {
        this.module = tripsHolder;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {
        TripsHolder tripsHolder = module;
        TripsViewModel tripsViewModel = this.viewModelProvider.get();
        if (tripsHolder == null) {
            throw null;
        } else if (tripsViewModel != null) {
            w.b(tripsViewModel, "Cannot return null from a non-@Nullable @Provides method");
            return tripsViewModel;
        } else {
            i.a("welcomeViewModel");
            throw null;
        }
    }
}
