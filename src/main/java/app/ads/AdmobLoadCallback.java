/*
 * Receives AdMob interstitial load results. On success it stores the ad in NativeAdManager's
 * static slot and attaches an AdmobInterstitialCallback that points back to this loader. On
 * failure it falls back to loading a Facebook interstitial through AdHelper.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobLoadCallback extends InterstitialAdLoadCallback {

    public final NativeAdManager owner;

    public final Context context;

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        NativeAdManager.admobInterstitial = ad;
        // Attached before any show, so dismissal events reach the callback that reloads.
        NativeAdManager.admobInterstitial.setFullScreenContentCallback(new AdmobInterstitialCallback(this));
    }

    public AdmobLoadCallback(NativeAdManager nativeAdManager, Context context) {
        this.owner = nativeAdManager;
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        NativeAdManager.admobInterstitialShowing = false;
        AdHelper.getInstance().loadInterstitial(this.context);
    }
}
