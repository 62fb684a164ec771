/*
 * Shows the main activity's info dialog on click and then an interstitial ad, preferring the admob
 * interstitial when one is held and otherwise asking AdHelper; the dialog must already be built by
 * the activity.
 */
package app.maininterface.listeners;

import android.view.View;

import app.ads.AdHelper;
import app.ads.NativeAdManager;

import com.torriza.satellitefinder.maininterface.MainActivity;

public final class InfoDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        activity.dialog.show();
        if (NativeAdManager.admobInterstitial != null) {
            NativeAdManager.getInstance().showAdmobInterstitial(activity);
        } else
            AdHelper.getInstance().showInterstitial();
    }

    public InfoDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
