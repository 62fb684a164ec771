// Stand-in for Google Maps' LatLng (Google Play services map renderer, not served by any
// registry): a point in degrees.
package com.google.android.gms.maps.model;

public final class LatLng {
    private final double latitude;
    private final double longitude;

    /**
     * There is no clamping or wrapping here, unlike the real LatLng.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
