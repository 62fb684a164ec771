/*
 * Starts VPMainActivity from the main activity on click and then shows an interstitial, preferring
 * the held admob one over the AdHelper fallback; the main activity is not finished here.
 */
package app.maininterface.listeners;

import android.content.Intent;
import android.view.View;

import app.ads.AdHelper;
import app.ads.NativeAdManager;

import com.torriza.satellitefinder.frequency.Activities.VPMainActivity;
import com.torriza.satellitefinder.maininterface.MainActivity;

import java.util.Objects;

public final class VpLaunchClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        Objects.requireNonNull(activity);

        // The intent is built on the application context but started through the activity, so the
        // new screen joins the activity's task.
        activity.startActivity(new Intent(activity.getApplicationContext(), VPMainActivity.class));
        if (NativeAdManager.admobInterstitial != null) {
            NativeAdManager.getInstance().showAdmobInterstitial(activity);
        } else
            AdHelper.getInstance().showInterstitial();
    }

    public VpLaunchClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
