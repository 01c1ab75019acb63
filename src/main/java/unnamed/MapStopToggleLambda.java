package unnamed;

import android.widget.ImageView;

import com.google.android.gms.maps.model.LatLng;

import app.core.main.databinding.FormBinding;
import app.route.update.UpdateTripRouteViewModel;
import tn.anypli.taxi216.ui.route.route.UpdateTripRouteActivity;
import tn.anypli.taxi216chauffeur.R;

public final class MapStopToggleLambda extends y.v.c.j implements y.v.b.l {
    // Selects which of the merged bodies runs.
    public final int id;
    public final Object activity;
    public final Object binding;

    @Override
    public final Object b(Object o) {
        // Id 0 drives the first stop button and id 1 the second. A true value shows the clear icon
        // and false shows the plus icon.
        switch (this.id) {
            default: {
                throw null;
            }
            case 0: {
                final Boolean b3 = (Boolean) o;
                y.v.c.i.a(b3, "it");
                // Turning a stop on pins it to the current map camera centre. This happens only if
                // the stop has no coordinates yet and no text typed, so an existing stop is kept.
                if (b3) {
                    final UpdateTripRouteViewModel viewModelOf = UpdateTripRouteActivity.getViewModelOf((UpdateTripRouteActivity) this.activity);
                    final LatLng target = UpdateTripRouteActivity.getMapOf((UpdateTripRouteActivity) this.activity).getCameraPosition().target;
                    y.v.c.i.a(target, "map.cameraPosition.target");
                    if (viewModelOf.stopOneLatLng.a() == null) {
                        final CharSequence text = viewModelOf.stopOneText.a();
                        // Null and empty text both count as no text here.
                        if (text == null || text.length() == 0) {
                            viewModelOf.stopOneLatLng.b(target);
                        }
                    }
                    ((FormBinding) this.binding).buttonAddFirstStop.setImageResource(R.drawable.ic_clear);
                }
                else {
                    ((FormBinding) this.binding).buttonAddFirstStop.setImageResource(R.drawable.ic_plus);
                }
                return y.o.a;
            }
            case 1: {
                final Boolean b = (Boolean) o;
                y.v.c.i.a(b, "it");
                if (b) {
                    final UpdateTripRouteViewModel viewModelOf = UpdateTripRouteActivity.getViewModelOf((UpdateTripRouteActivity) this.activity);
                    final LatLng target = UpdateTripRouteActivity.getMapOf((UpdateTripRouteActivity) this.activity).getCameraPosition().target;
                    y.v.c.i.a(target, "map.cameraPosition.target");
                    if (viewModelOf.stopTwoLatLng.a() == null) {
                        final CharSequence text = viewModelOf.stopTwoText.a();
                        int n;
                        // n ends up 1 only when the text is null or empty, the same test as for
                        // the first stop.
                        if (text != null && text.length() != 0) {
                            n = 0;
                        }
                        else {
                            n = 1;
                        }
                        if (n != 0) {
                            viewModelOf.stopTwoLatLng.b(target);
                        }
                    }
                    ((FormBinding) this.binding).buttonAddSecondStop.setImageResource(R.drawable.ic_clear);
                    // The second button's four int arguments depend on state. On passes only
                    // icon_right, as the third value. Off also passes icon_top, as the second.
                    final ImageView button = ((FormBinding) this.binding).buttonAddSecondStop;
                    y.v.c.i.a(button, "binding.buttonAddSecondStop");
                    // The int cast truncates the float dimension, so 24.75 becomes 24.
                    y.a.a.a.v0.m.l1.a.a(button, 0, 0, (int) ((UpdateTripRouteActivity) this.activity).getResources().getDimension(R.dimen.icon_right), 0);
                }
                else {
                    ((FormBinding) this.binding).buttonAddSecondStop.setImageResource(R.drawable.ic_plus);
                    final ImageView button = ((FormBinding) this.binding).buttonAddSecondStop;
                    y.v.c.i.a(button, "binding.buttonAddSecondStop");
                    y.a.a.a.v0.m.l1.a.a(button, 0, (int) ((UpdateTripRouteActivity) this.activity).getResources().getDimension(R.dimen.icon_top), (int) ((UpdateTripRouteActivity) this.activity).getResources().getDimension(R.dimen.icon_right), 0);
                }
                return y.o.a;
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
