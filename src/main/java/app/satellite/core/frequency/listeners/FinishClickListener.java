/*
 * Closes the main screen, then shows an interstitial: NativeAdManager's loaded ad if present,
 * otherwise AdHelper's. finish() only schedules the close, so the activity can still host the ad
 * call.
 */
package app.satellite.core.frequency.listeners;

import android.app.Activity;
import android.view.View;

import com.torriza.satellitefinder.frequency.Activities.VPMainActivity;

import app.ads.AdHelper;
import app.ads.NativeAdManager;

public final class FinishClickListener implements View.OnClickListener {
    public final VPMainActivity activity;

    public FinishClickListener(VPMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        activity.finish();
        if (NativeAdManager.admobInterstitial != null) {
            NativeAdManager.getInstance().showAdmobInterstitial(activity);
        } else {
            AdHelper.getInstance().showInterstitial();
        }
    }
}
