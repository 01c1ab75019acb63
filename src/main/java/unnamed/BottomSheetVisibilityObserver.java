/*
 * A LiveData observer that recomputes whether the map controls show on the MapViewModel held in
 * target. Ids 0, 1 and 2 run the same steps, and the result depends only on the view model's own
 * LiveData values, not on the emitted one. Controls show only when the bottom sheet is HIDDEN, no
 * trip is active, the account is loaded and the overlay is visible. The result is then written to
 * controlsVisible.
 */
package unnamed;

import tn.anypli.taxi216.global.enumeration.BottomSheetState;
import tn.anypli.taxi216.ui.main.map.MapViewModel;

public final class BottomSheetVisibilityObserver<T> implements androidx.lifecycle.Observer {
    // Selects which of the merged bodies runs.
    public final int id;
    public final Object target;

    @Override
    public final void onChanged(final Object o) {
        // n is the result flag. It starts at 0 and becomes 1 only when all four conditions hold,
        // so any failing check leaves the controls hidden.
        int n = 0;
        switch (this.id) {
            // An id other than 0, 1 or 2 throws NullPointerException.
            default: {
                throw null;
            }
            case 0: {
                // An emitted value that is not a Boolean throws ClassCastException at this cast,
                // before any state is read.
                final Boolean b = (Boolean) o;
                final MapViewModel mapViewModel = (MapViewModel) this.target;
                final androidx.lifecycle.MutableLiveData controlsVisible = mapViewModel.controlsVisible;
                // The sheet state is compared with the enum constant by reference. Any other
                // state, or null, leaves n at 0 and skips reading the other three values.
                if (mapViewModel.bottomSheetState.getValue() == BottomSheetState.HIDDEN) {
                    final Object active = ((MapViewModel) this.target).tripActive.getValue();
                    // Once the sheet is HIDDEN, tripActive, accountLoaded and overlayVisible must
                    // all hold values. A null one throws NullPointerException through throwNpe
                    // instead of counting as false.
                    if (active == null) {
                        kotlin.jvm.internal.Intrinsics.throwNpe();
                        throw null;
                    }
                    if (!(Boolean) active) {
                        final Object loaded = ((MapViewModel) this.target).accountLoaded.getValue();
                        if (loaded == null) {
                            kotlin.jvm.internal.Intrinsics.throwNpe();
                            throw null;
                        }
                        if ((Boolean) loaded) {
                            final Object overlay = ((MapViewModel) this.target).overlayVisible.getValue();
                            if (overlay == null) {
                                kotlin.jvm.internal.Intrinsics.throwNpe();
                                throw null;
                            }
                            if ((Boolean) overlay) {
                                n = 1;
                            }
                        }
                    }
                }
                // Example: sheet HIDDEN, tripActive false, accountLoaded true and overlayVisible
                // false leave n at 0, so controlsVisible becomes false. If overlayVisible were
                // true, it would become true.
                controlsVisible.setValue(n != 0);
                return;
            }
            // Same checks as id 0, on the same target, so the id only picks the entry point.
            case 1: {
                final Boolean b2 = (Boolean) o;
                final MapViewModel mapViewModel2 = (MapViewModel) this.target;
                final androidx.lifecycle.MutableLiveData controlsVisible2 = mapViewModel2.controlsVisible;
                if (mapViewModel2.bottomSheetState.getValue() == BottomSheetState.HIDDEN) {
                    final Object active2 = ((MapViewModel) this.target).tripActive.getValue();
                    if (active2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwNpe();
                        throw null;
                    }
                    if (!(Boolean) active2) {
                        final Object loaded2 = ((MapViewModel) this.target).accountLoaded.getValue();
                        if (loaded2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwNpe();
                            throw null;
                        }
                        if ((Boolean) loaded2) {
                            final Object overlay2 = ((MapViewModel) this.target).overlayVisible.getValue();
                            if (overlay2 == null) {
                                kotlin.jvm.internal.Intrinsics.throwNpe();
                                throw null;
                            }
                            if ((Boolean) overlay2) {
                                n = 1;
                            }
                        }
                    }
                }
                controlsVisible2.setValue(n != 0);
                return;
            }
            // Same checks again for the third id. The three bodies must be kept in step when the
            // rule changes.
            case 2: {
                final Boolean b3 = (Boolean) o;
                final MapViewModel mapViewModel3 = (MapViewModel) this.target;
                final androidx.lifecycle.MutableLiveData controlsVisible3 = mapViewModel3.controlsVisible;
                if (mapViewModel3.bottomSheetState.getValue() == BottomSheetState.HIDDEN) {
                    final Object active3 = ((MapViewModel) this.target).tripActive.getValue();
                    if (active3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwNpe();
                        throw null;
                    }
                    if (!(Boolean) active3) {
                        final Object loaded3 = ((MapViewModel) this.target).accountLoaded.getValue();
                        if (loaded3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwNpe();
                            throw null;
                        }
                        if ((Boolean) loaded3) {
                            final Object overlay3 = ((MapViewModel) this.target).overlayVisible.getValue();
                            if (overlay3 == null) {
                                kotlin.jvm.internal.Intrinsics.throwNpe();
                                throw null;
                            }
                            if ((Boolean) overlay3) {
                                n = 1;
                            }
                        }
                    }
                }
                controlsVisible3.setValue(n != 0);
                return;
            }
        }
    }

    public BottomSheetVisibilityObserver(final int id, final Object target) {
        this.id = id;
        this.target = target;
    }
}
