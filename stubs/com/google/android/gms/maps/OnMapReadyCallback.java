// Stand-in for Google Maps' OnMapReadyCallback (Google Play services map renderer, not served by
// any registry): the callback that getMapAsync hands the map to.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
