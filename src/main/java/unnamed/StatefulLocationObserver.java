/*
 * A LiveData observer that ignores the emitted value and calls
 * UpdateTripRouteViewModel.publishCurrentLocation on the view model in target.
 */
package unnamed;

import app.route.update.UpdateTripRouteViewModel;

public final class StatefulLocationObserver<T> implements androidx.lifecycle.Observer {
    // Selects which of the merged bodies runs.
    public final int id;
    public final Object target;

    @Override
    public final void onChanged(final Object o) {
        // Ids 0 and 1 fall through to the same call, and other ids throw NullPointerException
        // before it.
        switch (this.id) {
            case 0:
            case 1:
                break;
            default:
                throw null;
        }
        UpdateTripRouteViewModel.publishCurrentLocation((UpdateTripRouteViewModel) this.target);
    }

    public StatefulLocationObserver(final int id, final Object target) {
        this.id = id;
        this.target = target;
    }
}
