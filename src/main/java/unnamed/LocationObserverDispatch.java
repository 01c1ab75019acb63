/*
 * A LiveData observer that, for ids 0 and 1 alike, ignores the emitted value and calls
 * updateLocation on the ReservationReminderViewModel held in target.
 */
package unnamed;

import app.reminder.ReservationReminderViewModel;

public final class LocationObserverDispatch<T> implements androidx.lifecycle.Observer {
    // Selects which of the merged bodies runs.
    public final int id;
    public final Object target;

    @Override
    public final void onChanged(final Object o) {
        // Other ids throw NullPointerException, so updateLocation is reached only for ids 0 and 1.
        switch (this.id) {
            case 0:
            case 1:
                break;
            default:
                throw null;
        }
        ((ReservationReminderViewModel) this.target).updateLocation();
    }

    public LocationObserverDispatch(final int id, final Object target) {
        this.id = id;
        this.target = target;
    }
}
