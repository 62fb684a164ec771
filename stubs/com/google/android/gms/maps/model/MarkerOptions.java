// Stand-in for Google Maps' MarkerOptions (Google Play services map renderer, not served by any
// registry).
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    LatLng position;

    public MarkerOptions position(LatLng latLng) {
        position = latLng;
        return this;
    }
}
