/*
 * A LiveData observer that keeps bottomSheetState on the MapViewModel in target in step with
 * computeBottomSheetState(). Id 0 reacts to State changes: it logs the current loadState name,
 * shows the overlay once initial loading ends, and then recomputes the sheet. Ids 1 and 2 only
 * recompute the sheet, for Boolean and Integer sources.
 */
package unnamed;

import app.ui.Logger;
import tn.anypli.taxi216.global.enumeration.BottomSheetState;
import tn.anypli.taxi216.global.enumeration.State;
import tn.anypli.taxi216.ui.main.map.MapViewModel;

public final class MapStateObserver<T> implements androidx.lifecycle.Observer {
    // Selects which of the merged bodies runs.
    public final int id;
    public final Object target;

    public MapStateObserver(final int id, final Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (this.id) {
            default: {
                // Ids other than 0, 1 and 2 throw NullPointerException.
                throw null;
            }
            case 0: {
                final State state = (State) o;
                final String tag = app.util.LoggingKt.logTag((MapViewModel) this.target);
                // The logged name comes from loadState's current value, not from the emitted
                // state. A null loadState throws NullPointerException before anything is logged or
                // changed.
                final State loadState = ((MapViewModel) this.target).loadState.getValue();
                final String stateName;
                if (loadState != null) {
                    stateName = loadState.name();
                }
                else {
                    stateName = null;
                }
                if (stateName == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
                Logger.debug(tag, stateName);
                // Any of the three end states of initial loading (empty, error or done) sets
                // overlayVisible to true. Other states leave it as it is, so this path never sets
                // it to false.
                if (((MapViewModel) this.target).loadState.getValue() == State.LOADING_INITIAL_DONE_EMPTY || ((MapViewModel) this.target).loadState.getValue() == State.LOADING_INITIAL_ERROR || ((MapViewModel) this.target).loadState.getValue() == State.LOADING_INITIAL_DONE) {
                    ((MapViewModel) this.target).overlayVisible.setValue(true);
                }
                final BottomSheetState computeBottomSheetState = ((MapViewModel) this.target).computeBottomSheetState();
                // The sheet state is written only when it differs. LiveData notifies observers on
                // every setValue, so this skips notifications that carry an unchanged state.
                if (((MapViewModel) this.target).bottomSheetState.getValue() != computeBottomSheetState) {
                    ((MapViewModel) this.target).bottomSheetState.setValue(computeBottomSheetState);
                }
                return;
            }
            case 1: {
                final Boolean b = (Boolean) o;
                // For ids 1 and 2, only the sheet is recomputed, with the same write-if-different
                // rule as id 0.
                final BottomSheetState computeBottomSheetState2 = ((MapViewModel) this.target).computeBottomSheetState();
                if (((MapViewModel) this.target).bottomSheetState.getValue() != computeBottomSheetState2) {
                    ((MapViewModel) this.target).bottomSheetState.setValue(computeBottomSheetState2);
                }
                return;
            }
            case 2: {
                final Integer n = (Integer) o;
                final BottomSheetState computeBottomSheetState3 = ((MapViewModel) this.target).computeBottomSheetState();
                if (((MapViewModel) this.target).bottomSheetState.getValue() != computeBottomSheetState3) {
                    ((MapViewModel) this.target).bottomSheetState.setValue(computeBottomSheetState3);
                }
                return;
            }
        }
    }
}
