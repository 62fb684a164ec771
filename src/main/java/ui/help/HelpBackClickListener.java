/*
 * Closes the help screen on click and then shows an interstitial, preferring the admob one when
 * held and otherwise AdHelper's; the finished help activity is still passed to the ad call.
 */
package ui.help;

import android.view.View;

import app.ads.AdHelper;
import app.ads.NativeAdManager;

import com.torriza.satellitefinder.help.HelpActivity;

public final class HelpBackClickListener implements View.OnClickListener {
    public final HelpActivity activity;

    @Override
    public final void onClick(View view) {
        HelpActivity activity = this.activity;
        activity.finish();
        if (NativeAdManager.admobInterstitial != null) {
            NativeAdManager.getInstance().showAdmobInterstitial(activity);
        } else
            AdHelper.getInstance().showInterstitial();

    }

    public HelpBackClickListener(HelpActivity activity) {
        this.activity = activity;
    }
}
