// Stand-in for Play services' location callback: receives the fixes FusedLocationProviderClient passes on.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
