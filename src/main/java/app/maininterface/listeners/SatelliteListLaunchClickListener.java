/*
 * Opens the satellite list screen for a result once a location has been chosen, then shows an
 * interstitial; with no location it only shows a short Wait toast.
 */
package app.maininterface.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.AdHelper;
import app.ads.NativeAdManager;

import com.torriza.satellitefinder.list.SatelliteListActivity;
import com.torriza.satellitefinder.maininterface.MainActivity;

import java.util.Objects;

public final class SatelliteListLaunchClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        Objects.requireNonNull(activity);

        // Zero stands for not yet set, so a location lying exactly on the equator or the prime
        // meridian is refused as well.
        if (MainActivity.selectedLatitude != 0 && MainActivity.selectedLongitude != 0) {
            Intent iSat = new Intent(activity.getApplicationContext(), SatelliteListActivity.class);
            // Launching through the activity's satelliteLauncher routes the satellite picked in
            // the list back to the main activity.
            activity.satelliteLauncher.launch(iSat);

            if (NativeAdManager.admobInterstitial != null) {
                NativeAdManager.getInstance().showAdmobInterstitial(activity);
            } else
                AdHelper.getInstance().showInterstitial();
        } else {

            Toast.makeText(activity.getApplicationContext(), "Wait", Toast.LENGTH_SHORT).show();

        }
    }

    public SatelliteListLaunchClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
