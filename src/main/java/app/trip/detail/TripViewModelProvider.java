/*
 * Returns the TripDetailViewModel built by another provider, such as TripServiceProvider, after
 * checking that both the module and the view model are non-null. The view model is returned as it
 * was received.
 */
package app.trip.detail;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class TripViewModelProvider implements Factory<TripDetailViewModel> {
    public final MapStateHolder module;
    public final Provider<TripDetailViewModel> viewModelProvider;

    public TripViewModelProvider(MapStateHolder module, Provider<TripDetailViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public TripDetailViewModel get() {
        MapStateHolder module = this.module;
        // The view model is fetched before the module test. Creating it may already read the trip
        // extra and throw there, ahead of any module check.
        TripDetailViewModel viewModel = this.viewModelProvider.get();
        if (module == null) {
            throw null;
        }
        // A non-null view model passes Dagger's check and is returned. A null one goes to Kotlin's
        // parameter check, which throws an exception naming viewModel.
        if (viewModel != null) {
            Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
            return viewModel;
        }
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        throw null;
    }
}
