/*
 * Dagger factory that returns the TripsViewModel from its provider unchanged, once the TripsHolder
 * module and the view model pass null checks.
 */
package app.di.welcome;

import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class TripsViewModelFactory implements dagger.internal.Factory {
    public final TripsHolder module;
    public final javax.inject.Provider<TripsViewModel> viewModelProvider;

    public TripsViewModelFactory(TripsHolder tripsHolder, javax.inject.Provider<TripsViewModel> viewModelProvider) {
        this.module = tripsHolder;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {
        TripsHolder tripsHolder = module;
        TripsViewModel tripsViewModel = this.viewModelProvider.get();
        // A null module throws NullPointerException after the view model has been fetched.
        if (tripsHolder == null) {
            throw null;
        } else if (tripsViewModel != null) {
            Preconditions.checkNotNull(tripsViewModel, "Cannot return null from a non-@Nullable @Provides method");
            return tripsViewModel;
        } else {
            // Only a null view model reaches this check, which throws with the name
            // welcomeViewModel.
            Intrinsics.checkNotNullParameter(tripsViewModel, "welcomeViewModel");
            throw null;
        }
    }
}
