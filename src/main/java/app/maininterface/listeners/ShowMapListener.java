/*
 * On click, shows only the skew panel and hides the azimuth, elevation and map views. It then
 * shows an interstitial ad, using AdMob's when NativeAdManager holds one and AdHelper's otherwise.
 */
package app.maininterface.listeners;

import android.view.View;

import app.ads.AdHelper;
import app.ads.NativeAdManager;
import com.torriza.satellitefinder.maininterface.MainActivity;

public final class ShowMapListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShowMapListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity activity = this.activity;
        // All four panels are set together, so exactly one of them is visible afterwards.
        activity.azimuthView.setVisibility(View.GONE);
        activity.elevationView.setVisibility(View.GONE);
        activity.skewView.setVisibility(View.VISIBLE);
        activity.mapView.setVisibility(View.GONE);
        if (NativeAdManager.admobInterstitial != null) {
            NativeAdManager.getInstance().showAdmobInterstitial(activity);
        } else {
            AdHelper.getInstance().showInterstitial();
        }
    }
}
