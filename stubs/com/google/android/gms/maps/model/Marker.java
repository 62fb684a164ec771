// Stand-in for Google Maps' Marker (Google Play services map renderer, not served by any
// registry): a marker the map keeps.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;

    public Marker(MarkerOptions options) {
        position = options.position;
    }
}
