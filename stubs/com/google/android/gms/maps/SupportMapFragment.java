// Stand-in for Google Maps' SupportMapFragment (Google Play services map renderer, not served by
// any registry): a plain androidx Fragment that shows a placeholder instead of map tiles and hands
// its GoogleMap to each getMapAsync callback on the main thread.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View placeholder = new View(inflater.getContext());
        placeholder.setBackgroundColor(Color.rgb(0x55, 0x6B, 0x2F));
        return placeholder;
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        // The callback is posted at once, even before the view exists; the real fragment calls it
        // only when the map is ready.
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
