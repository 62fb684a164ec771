/*
 * Switches the main screen to its elevation view by hiding the azimuth, skew and map views, then
 * shows an interstitial ad.
 */
package app.maininterface.listeners;

import android.view.View;

import app.ads.AdHelper;
import app.ads.NativeAdManager;

import com.torriza.satellitefinder.maininterface.MainActivity;

public final class CompassModeClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        activity.azimuthView.setVisibility(View.GONE);
        activity.elevationView.setVisibility(View.VISIBLE);
        activity.skewView.setVisibility(View.GONE);
        activity.mapView.setVisibility(View.GONE);

        // The shared admob interstitial is used when it is held; otherwise the AdHelper fallback
        // is asked to show one, so exactly one of the two calls runs per click.
        if (NativeAdManager.admobInterstitial != null) {
            NativeAdManager.getInstance().showAdmobInterstitial(activity);
        } else
            AdHelper.getInstance().showInterstitial();
    }

    public CompassModeClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
