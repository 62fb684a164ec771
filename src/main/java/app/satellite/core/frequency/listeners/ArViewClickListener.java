/*
 * Switches from the main screen to the AR view. It starts that activity, finishes the current one
 * so Back does not return to it, and then shows an interstitial: NativeAdManager's loaded ad if
 * there is one, else AdHelper's.
 */
package app.satellite.core.frequency.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.torriza.satellitefinder.ar.ARViewMainActivity;
import com.torriza.satellitefinder.frequency.Activities.VPMainActivity;

import app.ads.AdHelper;
import app.ads.NativeAdManager;

public final class ArViewClickListener implements View.OnClickListener {
    public final VPMainActivity activity;

    public ArViewClickListener(VPMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, ARViewMainActivity.class));
        activity.finish();
        if (NativeAdManager.admobInterstitial != null) {
            NativeAdManager.getInstance().showAdmobInterstitial(activity);
        } else {
            AdHelper.getInstance().showInterstitial();
        }
    }
}
