/*
 * Switches the main screen between map mode and compass mode on each click, showing an
 * interstitial ad after each switch. The map view's visibility is the only state read, and
 * compassMapText is relabelled to name the mode the next tap will open. Leaving the map needs the
 * orientation sensor.
 */
package app.maininterface.listeners;

import android.hardware.Sensor;
import android.view.View;
import android.widget.Toast;

import app.ads.AdHelper;
import app.ads.NativeAdManager;
import com.satellite.finder.satfinder.torriza.satdish.R;
import com.torriza.satellitefinder.maininterface.MainActivity;

public final class ToggleViewListener implements View.OnClickListener {
    public final MainActivity activity;

    public ToggleViewListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity activity = this.activity;
        // mapShown is true only while the map is visible, so each tap switches between map mode
        // and compass mode.
        boolean mapShown = activity.mapView.getVisibility() == View.VISIBLE;
        // From any non-map state, including the skew or elevation panel, a tap goes to the map.
        if (!mapShown) {
            activity.azimuthView.setVisibility(View.GONE);
            activity.elevationView.setVisibility(View.GONE);
            activity.skewView.setVisibility(View.GONE);
            activity.mapView.setVisibility(View.VISIBLE);
            // The label now offers compass, since the next tap will switch to compass mode.
            activity.compassMapText.setText(R.string.compass);
            //app Ads
            if (NativeAdManager.admobInterstitial != null) {
                NativeAdManager.getInstance().showAdmobInterstitial(activity);
            } else {
                AdHelper.getInstance().showInterstitial();
            }
        } else {
            // Without the orientation sensor the screen stays on the map and no ad
            // is shown.
            if (activity.sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION) == null) {
                Toast.makeText(activity, "No Sensor Supported", Toast.LENGTH_SHORT).show();
                return;
            }
            // Compass mode shows the azimuth panel alone, and the label switches back to offering
            // the map.
            activity.azimuthView.setVisibility(View.VISIBLE);
            activity.elevationView.setVisibility(View.GONE);
            activity.skewView.setVisibility(View.GONE);
            activity.mapView.setVisibility(View.GONE);
            activity.compassMapText.setText(R.string.map);
            //app Ads
            if (NativeAdManager.admobInterstitial != null) {
                NativeAdManager.getInstance().showAdmobInterstitial(activity);
            } else {
                AdHelper.getInstance().showInterstitial();
            }
        }
    }
}
