/*
 * A one-argument Kotlin function, fed a Boolean, that toggles an optional stop on the route-edit
 * screen held in activity, with binding giving its views. Id 0 handles the first stop through
 * day2, and id 1 handles the second stop through day1. When the value is true, an empty stop gets
 * the map camera's current centre as its point and the button shows a clear icon. When it is
 * false, the button shows a plus icon. Id 1 also shifts its button's margins.
 */
package unnamed;

import android.widget.ImageView;

import com.google.android.gms.maps.model.LatLng;

import app.ui.binding.FormBinding2;
import app.route.update.UpdateTripRouteViewModel;
import tn.anypli.taxi216.ui.route.route.UpdateTripRouteActivity;
import tn.anypli.taxi216chauffeur.R;
import app.databinding.adapters.ViewBindingAdapters;

public final class MapStopToggleLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    // Selects which of the merged bodies runs.
    public final int id;
    public final Object activity;
    public final Object binding;

    @Override
    public final Object invoke(Object o) {
        switch (this.id) {
            default: {
                throw null;
            }
            case 0: {
                final Boolean b3 = (Boolean) o;
                // A null Boolean throws through checkNotNullExpressionValue before any view
                // changes.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(b3, "it");
                if (b3) {
                    final UpdateTripRouteViewModel viewModelOf = UpdateTripRouteActivity.getViewModelOf((UpdateTripRouteActivity) this.activity);
                    // The camera centre is read before the stop is checked, so a null target
                    // throws even when the stop would keep its point.
                    final LatLng target = UpdateTripRouteActivity.getMapOf((UpdateTripRouteActivity) this.activity).getCameraPosition().target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(target, "map.cameraPosition.target");
                    // The centre is copied into stopOneLatLng only when the stop has no point and
                    // its text is null or empty, so a point or text already there is kept.
                    if (viewModelOf.stopOneLatLng.getValue() == null) {
                        final CharSequence text = viewModelOf.stopOneText.getValue();
                        if (text == null || text.length() == 0) {
                            viewModelOf.stopOneLatLng.setValue(target);
                        }
                    }
                    ((FormBinding2) this.binding).day2.setImageResource(R.drawable.ic_clear);
                }
                else {
                    ((FormBinding2) this.binding).day2.setImageResource(R.drawable.ic_plus);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final Boolean b = (Boolean) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(b, "it");
                if (b) {
                    final UpdateTripRouteViewModel viewModelOf = UpdateTripRouteActivity.getViewModelOf((UpdateTripRouteActivity) this.activity);
                    final LatLng target = UpdateTripRouteActivity.getMapOf((UpdateTripRouteActivity) this.activity).getCameraPosition().target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(target, "map.cameraPosition.target");
                    if (viewModelOf.stopTwoLatLng.getValue() == null) {
                        final CharSequence text = viewModelOf.stopTwoText.getValue();
                        int n;
                        // n is 1 when the text is null or empty. This is the same test as id 0,
                        // written as a flag.
                        if (text != null && text.length() != 0) {
                            n = 0;
                        }
                        else {
                            n = 1;
                        }
                        if (n != 0) {
                            viewModelOf.stopTwoLatLng.setValue(target);
                        }
                    }
                    ((FormBinding2) this.binding).day1.setImageResource(R.drawable.ic_clear);
                    final ImageView button = ((FormBinding2) this.binding).day1;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "binding.buttonAddSecondStop");
                    // While the second stop is shown, the button gets only the icon_right margin
                    // and the other margins are 0. getDimension returns a float in pixels, and the
                    // int cast truncates it, so 24.75 becomes 24.
                    ViewBindingAdapters.setMargins(button, 0, 0, (int) ((UpdateTripRouteActivity) this.activity).getResources().getDimension(R.dimen.icon_right), 0);
                }
                else {
                    ((FormBinding2) this.binding).day1.setImageResource(R.drawable.ic_plus);
                    final ImageView button = ((FormBinding2) this.binding).day1;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "binding.buttonAddSecondStop");
                    // When the stop is off, the icon_top margin is added as well, so the button
                    // moves by that amount between the two states.
                    ViewBindingAdapters.setMargins(button, 0, (int) ((UpdateTripRouteActivity) this.activity).getResources().getDimension(R.dimen.icon_top), (int) ((UpdateTripRouteActivity) this.activity).getResources().getDimension(R.dimen.icon_right), 0);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public MapStopToggleLambda(final int id, final Object activity, final Object binding) {
        super(1);
        this.id = id;
        this.activity = activity;
        this.binding = binding;
    }
}
