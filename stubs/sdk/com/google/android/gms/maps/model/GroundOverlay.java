// Stand-in for the Google Maps SDK: a ground overlay kept on the stand-in map.
package com.google.android.gms.maps.model;

import java.util.List;

public final class GroundOverlay {
    private final List<Object> owner;
    private final LatLng position;
    private float width;

    public GroundOverlay(List<Object> owner, GroundOverlayOptions options) {
        this.owner = owner;
        position = options.position;
        width = options.width;
    }

    public LatLng getPosition() { return position; }
    public float getWidth() { return width; }
    public void setDimensions(float width) { this.width = width; }
    public void remove() { owner.remove(this); }
}
