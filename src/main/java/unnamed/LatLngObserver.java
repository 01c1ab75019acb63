/*
 * A LiveData observer over LatLng values for the UpdateTripRouteViewModel in target. It clears a
 * route field's text when that field's point changes while the price is not shown. Id 0 handles
 * the destination, id 1 the first stop and id 2 the second stop. Nothing happens while isLoading
 * is true or when the new LatLng is null.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import app.route.update.UpdateTripRouteViewModel;

public final class LatLngObserver<T> implements androidx.lifecycle.Observer {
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
                final LatLng latLng = (LatLng) o;
                // isLoading must hold a value. A null value throws NullPointerException through
                // throwNpe.
                final Object loading = ((UpdateTripRouteViewModel) this.target).isLoading.getValue();
                if (loading == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
                // isPriceVisible is compared with areEqual, so a null value counts as not false
                // and the text is kept. The destination is cleared only while isDepartureValid is
                // false, and unlike the stop flags, this flag is not reset here.
                if (!(Boolean) loading && latLng != null && kotlin.jvm.internal.Intrinsics.areEqual((Object) ((UpdateTripRouteViewModel) this.target).isPriceVisible.getValue(), (Object) false) && !((UpdateTripRouteViewModel) this.target).isDepartureValid) {
                    ((UpdateTripRouteViewModel) this.target).destinationText.setValue("");
                }
                return;
            }
            case 1: {
                final LatLng latLng1 = (LatLng) o;
                final Object loading1 = ((UpdateTripRouteViewModel) this.target).isLoading.getValue();
                if (loading1 == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
                if (!(Boolean) loading1 && latLng1 != null) {
                    // The stop flag skips one change. If isStopOneFilled is true, the text is kept
                    // and the flag is reset, so the next change clears the text. Whenever the
                    // price is visible, the flag is also reset to false. Example: flag true and
                    // price hidden keeps the text and sets the flag to false, and the next point
                    // then clears stopOneText.
                    if (kotlin.jvm.internal.Intrinsics.areEqual((Object) ((UpdateTripRouteViewModel) this.target).isPriceVisible.getValue(), (Object) false) && !((UpdateTripRouteViewModel) this.target).isStopOneFilled) {
                        ((UpdateTripRouteViewModel) this.target).stopOneText.setValue("");
                        return;
                    }
                    ((UpdateTripRouteViewModel) this.target).isStopOneFilled = false;
                }
                return;
            }
            case 2: {
                final LatLng latLng2 = (LatLng) o;
                final Object loading2 = ((UpdateTripRouteViewModel) this.target).isLoading.getValue();
                if (loading2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
                if (!(Boolean) loading2 && latLng2 != null) {
                    // Same rule as id 1, applied to the second stop's text and isStopTwoFilled.
                    if (kotlin.jvm.internal.Intrinsics.areEqual((Object) ((UpdateTripRouteViewModel) this.target).isPriceVisible.getValue(), (Object) false) && !((UpdateTripRouteViewModel) this.target).isStopTwoFilled) {
                        ((UpdateTripRouteViewModel) this.target).stopTwoText.setValue("");
                        return;
                    }
                    ((UpdateTripRouteViewModel) this.target).isStopTwoFilled = false;
                }
                return;
            }
        }
    }

    public LatLngObserver(final int id, final Object target) {
        this.id = id;
        this.target = target;
    }
}
