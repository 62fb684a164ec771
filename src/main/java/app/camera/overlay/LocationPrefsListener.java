/*
 * Keeps the tracker's location in step with the manual-location preferences. When the override
 * flag or a manual coordinate changes, it may copy the manual coordinates into lastLocation and
 * mark its provider as manual.
 */
package app.camera.overlay;

import android.content.SharedPreferences;

public final class LocationPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final LocationTracker tracker;

    public LocationPrefsListener(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if(key.equals(LocationTracker.PREF_OVERRIDE_LOCATION) || key.equals(LocationTracker.PREF_LATITUDE) || key.equals(LocationTracker.PREF_LONGITUDE)) {
            // Applies when override is on or the location sits at exactly 0,0. The values are read
            // from tracker.prefs rather than the argument. Turning override off leaves the manual
            // coordinates in place until the next system fix.
            if(sharedPreferences.getBoolean(LocationTracker.PREF_OVERRIDE_LOCATION, false) || (tracker.lastLocation.getLatitude()==0 && tracker.lastLocation.getLongitude()==0)) {
                tracker.lastLocation.setLatitude(tracker.prefs.getFloat(LocationTracker.PREF_LATITUDE, 0));
                tracker.lastLocation.setLongitude(tracker.prefs.getFloat(LocationTracker.PREF_LONGITUDE, 0));
                tracker.lastLocation.setProvider("manual");
            }
        }
    }
}
