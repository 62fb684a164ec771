/*
 * Shared LocationListener singleton that holds the current location read by the compass and track
 * code. loadLastLocation must run after locationManager and prefs are set. It tries network, then
 * GPS, then a copy cached in preferences, then an empty location, and finally applies manual
 * coordinates. System updates overwrite and cache the location unless the manual override
 * preference is on. prefListener applies preference edits once it is registered on prefs.
 */
package app.camera.overlay;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import app.common.util.CameraUtil;

public class LocationTracker implements LocationListener {

    /**
     * Preference keys for the manual coordinates and the override switch, also read by
     * LocationPrefsListener.
     */
    static final String PREF_LATITUDE = "manualLatitude";
    static final String PREF_LONGITUDE = "manualLongitude";
    final static String PREF_OVERRIDE_LOCATION = "overrideLocation";
    /**
     * Null until loadLastLocation runs; CompassSensor and SatelliteTrack dereference it without a
     * check.
     */
    public Location lastLocation;
    public boolean isListening;
    public boolean hasFix;
    public Looper looper;
    public SharedPreferences prefs;
    public LocationManager locationManager;
    public Context context;
    public SharedPreferences.OnSharedPreferenceChangeListener prefListener;
    @SuppressLint("StaticFieldLeak")
    public static final LocationTracker INSTANCE = new LocationTracker();

    public LocationTracker() {
        prefListener = new LocationPrefsListener(this);
    }

    public static LocationTracker getInstance() {
        return INSTANCE;
    }



    /**
     * After this returns, lastLocation is non-null, because each fallback below fills it.
     */
    @SuppressLint({ "MissingPermission"})
    public final void loadLastLocation() {
        try {
            lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

            if (lastLocation == null)
                lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (SecurityException exception) {
            // A denied permission is logged and handled like having no last fix.
            Log.e("foo", exception.getMessage());
            lastLocation = null;
        }
        if (lastLocation == null) {
            if (prefs.contains("last_latitude")) {
                // The cached values were saved as floats by onLocationChanged, so they carry float
                // precision.
                lastLocation = new Location("cached");
                lastLocation.setLatitude(prefs.getFloat("last_latitude", 0));
                lastLocation.setLongitude(prefs.getFloat("last_longitude", 0));
                lastLocation.setAltitude(prefs.getFloat("last_altitude", 0));
            } else
                lastLocation = new Location("none");
        }

        // && binds tighter than ||, so manual coordinates win when override is on or the location
        // is exactly 0,0. With no manual values saved, the location stays at 0,0 but is labelled
        // manual.
        if (prefs.getBoolean(PREF_OVERRIDE_LOCATION, false)
                || (lastLocation.getLatitude() == 0) && (lastLocation.getLongitude() == 0)) {
            lastLocation.setLatitude(prefs.getFloat(PREF_LATITUDE, 0));
            lastLocation.setLongitude(prefs.getFloat(PREF_LONGITUDE, 0));
            lastLocation.setProvider("manual");
        }
    }

    @Override
    public final void onLocationChanged(Location location) {
        // While override is on, system fixes are neither used nor cached.
        if (!this.prefs.getBoolean(PREF_OVERRIDE_LOCATION, false)) {
            this.lastLocation = location;
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putFloat("last_longitude", (float) this.lastLocation.getLongitude());
            editor.putFloat("last_latitude", (float) this.lastLocation.getLatitude());
            editor.putFloat("last_altitude", (float) this.lastLocation.getAltitude());
            // apply() writes in the background; these keys feed the cached fallback in
            // loadLastLocation.
            editor.apply();
        }

    }

    @Override
    public final void onProviderDisabled(String provider) {
    }

    @SuppressLint("MissingPermission")
    @Override
    public final void onProviderEnabled(String provider) {
        // A provider's last fix is adopted only when override is off and fine location is granted.
        // A null fix keeps the current location.
        if (!this.prefs.getBoolean(PREF_OVERRIDE_LOCATION, false)
                && CameraUtil.checkPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Location lastKnownLocation = this.locationManager.getLastKnownLocation(provider);
            if (lastKnownLocation != null) {
                this.lastLocation = lastKnownLocation;
            }
        }
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
