// Stand-in for Google Maps' Polyline (Google Play services map renderer, not served by any
// registry): a line the map keeps until it is removed.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<LatLng> points;
    private final float width;
    private final int color;
    private final List<Polyline> owner;

    public Polyline(PolylineOptions options, List<Polyline> owner) {
        this.points = new ArrayList<>(options.points);
        this.width = options.width;
        this.color = options.color;
        this.owner = owner;
    }

    public void remove() {
        owner.remove(this);
    }
}
