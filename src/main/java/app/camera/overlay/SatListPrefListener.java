/*
 * Flags the satellite camera view for a plot rebuild when the satList preference changes. Other
 * keys are ignored, and the listener itself does no drawing.
 */
package app.camera.overlay;

import android.content.SharedPreferences;

public final class SatListPrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SatelliteCameraView satelliteScreen;

    public SatListPrefListener(SatelliteCameraView view) {
        satelliteScreen = view;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if(key.equals("satList"))
            satelliteScreen.needsPlotRebuild = true;
    }
}
