/*
 * A LiveData observer that ignores the emitted value and calls TripMapViewModel.updateLocation on
 * the view model in target. Ids 0 and 1 behave the same.
 */
package unnamed;

import app.route.di.TripMapViewModel;

public final class LocationBooleanObserver<T> implements androidx.lifecycle.Observer {
    // Selects which of the merged bodies runs.
    public final int id;
    public final Object target;

    public LocationBooleanObserver(final int id, final Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onChanged(final Object o) {
        // Any other id throws NullPointerException before the update.
        switch (this.id) {
            case 0:
            case 1:
                break;
            default:
                throw null;
        }
        TripMapViewModel.updateLocation((TripMapViewModel) this.target);
    }
}
