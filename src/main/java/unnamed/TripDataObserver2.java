/*
 * A LiveData observer that calls TripMapViewModel.updateTrip on the view model in target whenever
 * its source changes, ignoring the value.
 */
package unnamed;

import app.route.di.TripMapViewModel;

public final class TripDataObserver2<T> implements androidx.lifecycle.Observer {
    // Selects which of the merged bodies runs.
    public final int id;
    public final Object target;

    @Override
    public final void onChanged(final Object o) {
        // Only ids 0 and 1 reach the call, and other ids throw NullPointerException.
        switch (this.id) {
            case 0:
            case 1:
                break;
            default:
                throw null;
        }
        TripMapViewModel.updateTrip((TripMapViewModel) this.target);
    }

    public TripDataObserver2(final int id, final Object target) {
        this.id = id;
        this.target = target;
    }
}
