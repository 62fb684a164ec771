/*
 * Leaves the help screen for VPMainActivity on click and then shows an interstitial, preferring
 * the held admob one over AdHelper's.
 */
package ui.help;

import android.content.Intent;
import android.view.View;

import app.ads.AdHelper;
import app.ads.NativeAdManager;

import com.torriza.satellitefinder.frequency.Activities.VPMainActivity;
import com.torriza.satellitefinder.help.HelpActivity;

import java.util.Objects;

public final class HelpToVpClickListener implements View.OnClickListener {
    public final HelpActivity activity;

    @Override
    public final void onClick(View view) {
        HelpActivity activity = this.activity;
        Objects.requireNonNull(activity);

        activity.startActivity(new Intent(activity, VPMainActivity.class));
        // Finishing after startActivity means back from the new screen does not return to help;
        // the ad call still receives the finished help activity.
        activity.finish();
        if (NativeAdManager.admobInterstitial != null) {
            NativeAdManager.getInstance().showAdmobInterstitial(activity);
        } else
            AdHelper.getInstance().showInterstitial();
    }

    public HelpToVpClickListener(HelpActivity activity) {
        this.activity = activity;
    }
}
