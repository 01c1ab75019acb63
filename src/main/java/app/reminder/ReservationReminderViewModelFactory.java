/*
 * Dagger factory that returns the ReservationReminderViewModel from its provider unchanged, after
 * null checks on the EmptyReminderHolder module and the view model. It follows the same pattern as
 * the other reminder factories in this package.
 */
package app.reminder;

import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class ReservationReminderViewModelFactory implements dagger.internal.Factory {
    public final EmptyReminderHolder module;
    public final javax.inject.Provider<ReservationReminderViewModel> viewModelProvider;

    public ReservationReminderViewModelFactory(EmptyReminderHolder emptyReminderHolder, javax.inject.Provider<ReservationReminderViewModel> viewModelProvider) {
        this.module = emptyReminderHolder;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {
        EmptyReminderHolder emptyReminderHolder = module;
        ReservationReminderViewModel reservationReminderViewModel = this.viewModelProvider.get();
        // A null module throws NullPointerException even though the view model was already fetched
        // from its provider.
        if (emptyReminderHolder == null) {
            throw null;
        } else if (reservationReminderViewModel != null) {
            Preconditions.checkNotNull(reservationReminderViewModel, "Cannot return null from a non-@Nullable @Provides method");
            return reservationReminderViewModel;
        } else {
            // Only a null view model gets here, and the check throws naming viewModel.
            Intrinsics.checkNotNullParameter(reservationReminderViewModel, "viewModel");
            throw null;
        }
    }
}
