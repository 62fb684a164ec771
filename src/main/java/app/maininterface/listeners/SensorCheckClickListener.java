/*
 * Shows the azimuth view on click when the device reports an orientation sensor, and otherwise
 * falls back to the map view; in both cases the other views are hidden and an interstitial
 * follows.
 */
package app.maininterface.listeners;

import android.hardware.Sensor;
import android.view.View;

import app.ads.AdHelper;
import app.ads.NativeAdManager;

import com.satellite.finder.satfinder.torriza.satdish.R;
import com.torriza.satellitefinder.maininterface.MainActivity;

public final class SensorCheckClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        // only with the orientation sensor
        if (activity.sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION) != null) {
            // Only one of the four views stays visible in either branch; the compass-map label is
            // set to the map string here and to the compass string in the fallback.
            activity.azimuthView.setVisibility(View.VISIBLE);
            activity.elevationView.setVisibility(View.GONE);
            activity.skewView.setVisibility(View.GONE);
            activity.mapView.setVisibility(View.GONE);
            activity.compassMapText.setText(R.string.map);
        } else {
            activity.azimuthView.setVisibility(View.GONE);
            activity.elevationView.setVisibility(View.GONE);
            activity.skewView.setVisibility(View.GONE);
            activity.mapView.setVisibility(View.VISIBLE);
            activity.compassMapText.setText(R.string.compass);
        }
        // The ad runs after the views are switched, whichever branch was taken, with the admob
        // interstitial preferred over AdHelper's.
        if (NativeAdManager.admobInterstitial != null) {
            NativeAdManager.getInstance().showAdmobInterstitial(activity);
        } else
            AdHelper.getInstance().showInterstitial();
    }

    public SensorCheckClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
