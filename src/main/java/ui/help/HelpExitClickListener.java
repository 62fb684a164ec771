/*
 * Finishes the help activity on click, then triggers an interstitial: NativeAdManager's admob ad
 * if one is held, else AdHelper's; it behaves exactly like the help screen's back listener.
 */
package ui.help;

import android.view.View;

import app.ads.AdHelper;
import app.ads.NativeAdManager;

import com.torriza.satellitefinder.help.HelpActivity;

public final class HelpExitClickListener implements View.OnClickListener {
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

    public HelpExitClickListener(HelpActivity activity) {
        this.activity = activity;
    }
}
