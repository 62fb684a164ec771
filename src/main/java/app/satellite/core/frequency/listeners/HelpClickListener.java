/*
 * Opens the help screen and finishes the main screen so it leaves the back stack, then shows an
 * interstitial. The ad choice is the same as in the other main-screen listeners.
 */
package app.satellite.core.frequency.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.torriza.satellitefinder.frequency.Activities.VPMainActivity;
import com.torriza.satellitefinder.help.HelpActivity;

import app.ads.AdHelper;
import app.ads.NativeAdManager;

public final class HelpClickListener implements View.OnClickListener {
    public final VPMainActivity activity;

    public HelpClickListener(VPMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, HelpActivity.class));
        activity.finish();
        // App-open ad when one is loaded, otherwise an interstitial
        if (NativeAdManager.admobInterstitial != null) {
            // The activity is already finishing here, but finish() does not destroy it at once, so
            // it can still be passed as the ad's host.
            NativeAdManager.getInstance().showAdmobInterstitial(activity);
        } else {
            AdHelper.getInstance().showInterstitial();
        }
    }
}
