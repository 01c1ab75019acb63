// Stand-in for the Google Maps SDK: a map style given as the style JSON text.
package com.google.android.gms.maps.model;

public final class MapStyleOptions {
    public final String json;

    public MapStyleOptions(String json) {
        this.json = json;
    }
}
