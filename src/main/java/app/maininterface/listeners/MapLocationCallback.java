/*
 * Runs when a location-related task succeeds, ignoring its result. It starts location updates
 * using the activity's request, callback and the current looper. If a fix is already stored, it
 * centres a satellite map on the device and draws a red line to the chosen satellite.
 * currentLatitude and currentLongitude are seeded from a fix only while both are zero, so later
 * fixes refresh the static selected coordinates but not the map centre.
 */
package app.maininterface.listeners;

import android.graphics.Color;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.torriza.satellitefinder.maininterface.MainActivity;

public final class MapLocationCallback implements OnSuccessListener<Object> {
    public final MainActivity activity;

    public MapLocationCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        MainActivity activity = this.activity;
        FusedLocationProviderClient locationClient = activity.fusedLocationClient;
        LocationRequest request = activity.locationRequest;
        LocationCallback callback = activity.locationCallback;
        Looper looper = Looper.myLooper();
        // Registers the location callback for updates on the current looper. Fixes arrive later
        // through the callback, so the map code below still works with the previous
        // currentLocation, not a fresh update.
        locationClient.requestLocationUpdates(request, callback, looper);
        // Until a fix has been stored, currentLocation is null and the map is left unchanged.
        if (activity.currentLocation != null) {
            com.torriza.satellitefinder.maininterface.MainActivity.selectedLatitude = activity.currentLocation.getLatitude();
            com.torriza.satellitefinder.maininterface.MainActivity.selectedLongitude = activity.currentLocation.getLongitude();
            // Example: a first call with a fix at 48.1, 11.6 stores those values; a later call
            // with a fix at 48.2, 11.7 leaves them at 48.1, 11.6.
            if (activity.currentLatitude == 0.0d && activity.currentLongitude == 0.0d) {
                activity.currentLatitude = com.torriza.satellitefinder.maininterface.MainActivity.selectedLatitude;
                activity.currentLongitude = com.torriza.satellitefinder.maininterface.MainActivity.selectedLongitude;
            }
            // A position with latitude or longitude exactly 0 counts as unset here, so neither the
            // camera nor a marker is placed.
            if (activity.currentLongitude != 0.0d && activity.currentLatitude != 0.0d) {
                LatLng latLng = new LatLng(activity.currentLatitude, activity.currentLongitude);
                GoogleMap map = activity.googleMap;
                // Zoom level 17 frames the immediate surroundings; each call that reaches this
                // block adds one more marker at the position.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 17.0F);
                map.moveCamera(cameraUpdate);
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                activity.googleMap.addMarker(markerOptions);
                activity.googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                UiSettings uiSettings = activity.googleMap.getUiSettings();
                uiSettings.setMapToolbarEnabled(false);
            }
            // A line is drawn only once a satellite has been chosen and its non-zero longitude
            // stored, as SatelliteResultListener does from the returned result.
            if (activity.currentLatitude != 0.0d && activity.currentLongitude != 0.0d && activity.satelliteLongitude != 0.0d) {
                // The previous polyline is removed first, so mapElement always refers to the
                // single line on the map.
                if (activity.mapElement != null) {
                    activity.mapElement.remove();
                }
                GoogleMap map = activity.googleMap;
                PolylineOptions polylineOptions = new PolylineOptions();
                LatLng[] points = {new LatLng(activity.currentLatitude, activity.currentLongitude),
                        new LatLng(activity.satelliteLatitude, activity.satelliteLongitude)};
                polylineOptions.add(points);
                polylineOptions.width(5.0F);
                polylineOptions.color(Color.RED);
                activity.mapElement = map.addPolyline(polylineOptions);
            }
        }

    }
}
