package app.reminder;

import a1.c0.w;

import y.v.c.i;

/**
 * Hands back the reminder view model from its provider unchanged. The module field adds nothing to
 * the result, but it must be non-null.
 */
public final class ReservationReminderViewModelFactory implements c1.c.b {
    public final EmptyReminderHolder module;
    public final e1.a.a<ReservationReminderViewModel> viewModelProvider;

    public ReservationReminderViewModelFactory(EmptyReminderHolder emptyReminderHolder, e1.a.a<ReservationReminderViewModel> viewModelProvider) {
        this.module = emptyReminderHolder;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {
        EmptyReminderHolder emptyReminderHolder = module;
        ReservationReminderViewModel reservationReminderViewModel = this.viewModelProvider.get();
        // A null module throws before the view model is used.
        if (emptyReminderHolder == null) {
            throw null;
        } else if (reservationReminderViewModel != null) {
            w.b(reservationReminderViewModel, "Cannot return null from a non-@Nullable @Provides method");
            return reservationReminderViewModel;
        } else {
            i.a("viewModel");
            throw null;
        }
    }
}
