/*
 * A LiveData observer that recomputes navigationVisible on the MapViewModel in target from
 * nearDestination and arrivedEvent, ignoring the emitted value. Ids 0 and 1 run the same steps,
 * and other ids throw NullPointerException.
 */
package unnamed;

import tn.anypli.taxi216.ui.main.map.MapViewModel;

public final class MapViewModelSyncObserver<T> implements androidx.lifecycle.Observer {
    // Selects which of the merged bodies runs.
    public final int id;
    public final Object target;

    @Override
    public final void onChanged(final Object o) {
        switch (this.id) {
            default: {
                throw null;
            }
            case 0: {
                final Boolean b = (Boolean) o;
                final MapViewModel mapViewModel = (MapViewModel) this.target;
                final androidx.lifecycle.MutableLiveData navigationVisible = mapViewModel.navigationVisible;
                // nearDestination must hold a value. A null value throws through throwNpe before
                // navigationVisible is touched.
                final Object near = mapViewModel.nearDestination.getValue();
                if (near == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
                // Visible when near the destination or when arrivedEvent.getValue() is true. arrivedEvent
                // is only read when not near.
                navigationVisible.setValue((Boolean) near || ((MapViewModel) this.target).arrivedEvent.getValue());
                return;
            }
            case 1: {
                final Boolean b2 = (Boolean) o;
                final MapViewModel mapViewModel2 = (MapViewModel) this.target;
                final androidx.lifecycle.MutableLiveData navigationVisible2 = mapViewModel2.navigationVisible;
                final Object near2 = mapViewModel2.nearDestination.getValue();
                if (near2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
                // Example: nearDestination false and arrivedEvent true give true, and both false
                // give false.
                navigationVisible2.setValue((Boolean) near2 || ((MapViewModel) this.target).arrivedEvent.getValue());
                return;
            }
        }
    }

    public MapViewModelSyncObserver(final int id, final Object target) {
        this.id = id;
        this.target = target;
    }
}
