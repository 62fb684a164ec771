/*
 * On click, opens the AR view screen and then shows an interstitial ad. The AdMob interstitial is
 * shown through NativeAdManager when its static instance is set; otherwise AdHelper's interstitial
 * is used.
 */
package app.maininterface.listeners;

import android.content.Intent;
import android.view.View;

import app.ads.AdHelper;
import app.ads.NativeAdManager;
import com.torriza.satellitefinder.ar.ARViewMainActivity;
import com.torriza.satellitefinder.maininterface.MainActivity;

public final class OpenArListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenArListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity activity = this.activity;
        // The AR activity is started first, and the ad call follows in the same click.
        activity.startActivity(new Intent(activity.getApplicationContext(), ARViewMainActivity.class));
        //app Ads
        if (NativeAdManager.admobInterstitial != null) {
            NativeAdManager.getInstance().showAdmobInterstitial(activity);
        } else {
            AdHelper.getInstance().showInterstitial();
        }
    }
}
