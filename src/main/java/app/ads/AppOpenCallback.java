/*
 * Tracks an app-open ad on AppOpenManager: showing sets the static isShowingAd flag, and dismissal
 * clears the held ad and the flag, then asks the same manager to load the next ad.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.torriza.satellitefinder.ads.AppOpenManager;

public class AppOpenCallback extends FullScreenContentCallback {
    public final AppOpenManager appOpenManager;

    public AppOpenCallback(AppOpenManager manager) {
        this.appOpenManager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before loadAd so the manager never holds the dismissed ad.
        this.appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        this.appOpenManager.loadAd();
    }

    /**
     * onAdFailedToShowFullScreenContent() leaves isShowingAd unchanged.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
